/*
 * Data of a successful payment link create, mapped by the client's mapper, which drops answer
 * fields not declared here; Example prints its checkoutUrl and status.
 */
package vn.payos.model.v2.paymentRequests;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreatePaymentLinkResponse {
  @JsonProperty("paymentLinkId")
  private String paymentLinkId;

  @JsonProperty("orderCode")
  private Long orderCode;

  @JsonProperty("amount")
  private Long amount;

  @JsonProperty("description")
  private String description;

  @JsonProperty("status")
  private String status;

  @JsonProperty("checkoutUrl")
  private String checkoutUrl;
}
