/*
 * One payout as the API answers it, built by convertValue from the answer's data; amount is a
 * Long, and createdAt stays a raw string.
 */
package vn.payos.model.v1.payouts;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Payout {
  @JsonProperty("id")
  private String id;

  @JsonProperty("referenceId")
  private String referenceId;

  @JsonProperty("amount")
  private Long amount;

  @JsonProperty("approvalState")
  private String approvalState;

  @JsonProperty("createdAt")
  private String createdAt;
}
