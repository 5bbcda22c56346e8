/*
 * Body of a batch payout create or credit estimate, written as JSON; Lombok's @NonNull makes the
 * builder, constructor and setters throw NullPointerException on a null referenceId or payouts
 * list.
 */
package vn.payos.model.v1.payouts.batch;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import vn.payos.model.v1.payouts.PayoutRequests;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PayoutBatchRequest {
  @JsonProperty("referenceId")
  @NonNull
  private String referenceId;

  @JsonProperty("category")
  private List<String> category;

  @JsonProperty("payouts")
  @NonNull
  private List<PayoutRequests> payouts;
}
