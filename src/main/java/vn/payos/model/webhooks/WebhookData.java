/*
 * The data object of a webhook body; verify returns it only after its HMAC matches the body's
 * signature, and the client's mapper drops any fields in data beyond these.
 */
package vn.payos.model.webhooks;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WebhookData {
    @JsonProperty("orderCode")
    private Long orderCode;

    @JsonProperty("amount")
    private Long amount;

    @JsonProperty("description")
    private String description;

    @JsonProperty("accountNumber")
    private String accountNumber;

    @JsonProperty("reference")
    private String reference;

    @JsonProperty("transactionDateTime")
    private String transactionDateTime;

    @JsonProperty("paymentLinkId")
    private String paymentLinkId;
}
