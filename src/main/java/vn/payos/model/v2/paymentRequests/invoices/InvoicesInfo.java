/*
 * Invoices of one payment link, as the invoices get returns them; each Invoice carries an
 * invoiceId, which the download call takes, and issuedTimestamp is a Long number rather than a
 * string.
 */
package vn.payos.model.v2.paymentRequests.invoices;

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
public class InvoicesInfo {
  @JsonProperty("invoices")
  private List<Invoice> invoices;

  @Data
  @Builder
  @NoArgsConstructor
  @AllArgsConstructor
  public static class Invoice {
    @JsonProperty("invoiceId")
    private String invoiceId;

    @JsonProperty("invoiceNumber")
    private String invoiceNumber;

    @JsonProperty("issuedTimestamp")
    private Long issuedTimestamp;
  }
}
