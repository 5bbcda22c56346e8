/*
 * A payment link as get and cancel return it; amount and amountPaid are separate Longs,
 * transactions is a list of Transaction, and the times stay raw strings. The cancel fields stay
 * null when the answer omits them.
 */
package vn.payos.model.v2.paymentRequests;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentLink {
  @JsonProperty("id")
  private String id;

  @JsonProperty("orderCode")
  private Long orderCode;

  @JsonProperty("amount")
  private Long amount;

  @JsonProperty("amountPaid")
  private Long amountPaid;

  @JsonProperty("status")
  private String status;

  @JsonProperty("createdAt")
  private String createdAt;

  @JsonProperty("transactions")
  private List<Transaction> transactions;

  @JsonProperty("canceledAt")
  private String canceledAt;

  @JsonProperty("cancellationReason")
  private String cancellationReason;
}
