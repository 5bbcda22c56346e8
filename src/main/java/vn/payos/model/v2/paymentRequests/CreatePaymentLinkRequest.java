/*
 * Body of a payment link create; each @NonNull field throws NullPointerException when it is built
 * or set as null.
 */
package vn.payos.model.v2.paymentRequests;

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
public class CreatePaymentLinkRequest {
  @JsonProperty("orderCode")
  @NonNull
  private Long orderCode;

  @JsonProperty("amount")
  @NonNull
  private Long amount;

  @JsonProperty("description")
  @NonNull
  private String description;

  @JsonProperty("items")
  private List<PaymentLinkItem> items;

  @JsonProperty("cancelUrl")
  @NonNull
  private String cancelUrl;

  @JsonProperty("returnUrl")
  @NonNull
  private String returnUrl;

  /**
   * Callers leave this null, and create overwrites it with the HMAC of amount, cancelUrl,
   * description, orderCode and returnUrl before sending.
   */
  @JsonProperty("signature")
  private String signature;
}
