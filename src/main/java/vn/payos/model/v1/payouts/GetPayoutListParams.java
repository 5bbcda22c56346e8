/*
 * Paging query for the payout list; limit and offset go into the query string, and an unset one is
 * sent empty.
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
public class GetPayoutListParams {
  @JsonProperty("limit")
  private Integer limit;

  @JsonProperty("offset")
  private Integer offset;
}
