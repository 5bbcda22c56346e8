/*
 * JSON body of a cancel call; the reason may be null, which is what the shorter cancel overloads
 * pass.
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
public class CancelPaymentLinkRequest {
  @JsonProperty("cancellationReason")
  private String cancellationReason;
}
