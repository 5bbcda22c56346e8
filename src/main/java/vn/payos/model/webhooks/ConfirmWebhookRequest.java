/*
 * Serializes to a JSON object with a single webhookUrl string key.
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
public class ConfirmWebhookRequest {
    /**
     * The setter, builder and all-args constructor throw NullPointerException on null.
     */
    @JsonProperty("webhookUrl")
    @NonNull
    private String webhookUrl;
}
