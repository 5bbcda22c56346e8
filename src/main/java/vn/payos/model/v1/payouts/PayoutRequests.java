/*
 * Describes one payout to request: a reference id, amount, description, the destination toBin and
 * account number, each under a matching JSON name.
 */
package vn.payos.model.v1.payouts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PayoutRequests {

  @JsonProperty("referenceId")
  @NonNull
  private String referenceId;

  @JsonProperty("amount")
  @NonNull
  private Long amount;

  @JsonProperty("description")
  @NonNull
  private String description;

  @JsonProperty("toBin")
  @NonNull
  private String toBin;

  @JsonProperty("toAccountNumber")
  @NonNull
  private String toAccountNumber;

  /**
   * Only field without a null check, so category may stay unset while the other five reject null
   * in the constructor, builder and setters.
   */
  @JsonProperty("category")
  private List<String> category;
}
