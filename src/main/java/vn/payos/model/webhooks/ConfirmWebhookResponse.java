/*
 * Maps five JSON string keys of the same names onto fields; Lombok generates accessors, equals,
 * hashCode, toString and a builder.
 */
package vn.payos.model.webhooks;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ConfirmWebhookResponse {
    /**
     * Setters and the builder throw NullPointerException on null, but the no-args constructor
     * leaves every field null.
     */
    @JsonProperty("webhookUrl")
    @NonNull
    private String webhookUrl;

    @JsonProperty("accountName")
    @NonNull
    private String accountName;

    @JsonProperty("accountNumber")
    @NonNull
    private String accountNumber;

    @JsonProperty("name")
    @NonNull
    private String name;

    @JsonProperty("shortName")
    @NonNull
    private String shortName;
}
