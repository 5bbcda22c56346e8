/*
 * Carries a single estimated credit amount under JSON name "estimateCredit"; the Lombok
 * constructor, builder and setter reject null.
 */
package vn.payos.model.v1.payouts;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EstimateCredit {
  @JsonProperty("estimateCredit")
  @NonNull
  private Long estimateCredit;
}
