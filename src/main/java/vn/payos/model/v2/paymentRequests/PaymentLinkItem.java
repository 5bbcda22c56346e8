/*
 * Jackson-mapped payment link line item: name, quantity and price are required and null-checked by
 * Lombok setters and builder, while unit and tax rate may be null.
 */
package vn.payos.model.v2.paymentRequests;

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
public class PaymentLinkItem {
  @JsonProperty("name")
  @NonNull
  private String name;

  @JsonProperty("quantity")
  @NonNull
  private Integer quantity;

  @JsonProperty("price")
  @NonNull
  private Long price;

  @JsonProperty("unit")
  private String unit;

  @JsonProperty("taxPercentage")
  private TaxPercentage taxPercentage;
}
