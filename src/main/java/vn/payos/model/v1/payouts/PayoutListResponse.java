/*
 * Holds one page of payouts along with its pagination details, read from the JSON fields
 * "pagination" and "payouts", and meets the shared pageable response contract by exposing that
 * payout list as its items.
 */
package vn.payos.model.v1.payouts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import vn.payos.core.PageableResponse;
import vn.payos.core.Pagination;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PayoutListResponse implements PageableResponse<Payout> {
  @JsonProperty("pagination")
  @NonNull
  private Pagination pagination;

  @JsonProperty("payouts")
  @NonNull
  private List<Payout> payouts;

  /**
   * Returns the very list held in payouts, so changes through either getter show in both.
   */
  @Override
  public List<Payout> getItems() {
    return payouts;
  }
}
