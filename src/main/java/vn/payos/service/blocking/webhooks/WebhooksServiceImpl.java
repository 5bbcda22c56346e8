/*
 * Registers a webhook URL with the API and checks incoming webhook bodies. verify turns its input
 * into a JSON tree and signs the data object with the checksum key by the sorted key=value rule.
 * It compares that result with the body's signature field, and maps data to WebhookData only on a
 * match.
 */
package vn.payos.service.blocking.webhooks;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.ApiException;
import vn.payos.core.RequestOptions;
import vn.payos.model.webhooks.ConfirmWebhookRequest;
import vn.payos.model.webhooks.ConfirmWebhookResponse;
import vn.payos.model.webhooks.WebhookData;

/** Webhook URL registration, and the check of a webhook body's signature. */
@RequiredArgsConstructor
public class WebhooksServiceImpl implements WebhooksService {
    private final PaymentClient client;

    @Override
    public ConfirmWebhookResponse confirm(String webhookUrl, RequestOptions<ConfirmWebhookRequest> requestOptions) {
        // A bare URL is wrapped in the request body and takes the same path as the full form.
        return confirm(new ConfirmWebhookRequest(webhookUrl), requestOptions);
    }

    @Override
    public ConfirmWebhookResponse confirm(String webhookUrl) {
        return confirm(webhookUrl, null);
    }

    @Override
    public ConfirmWebhookResponse confirm(ConfirmWebhookRequest params, RequestOptions<ConfirmWebhookRequest> requestOptions) {
        return client.request("POST", "/confirm-webhook", params, requestOptions, ConfirmWebhookResponse.class);
    }

    @Override
    public ConfirmWebhookResponse confirm(ConfirmWebhookRequest params) {
        return confirm(params, null);
    }

    /** The body, a JSON String or anything Jackson maps, is signed over its data with the checksum key. */
    @Override
    public WebhookData verify(Object webhookBody) {
        JsonNode body;
        try {
            // A String is read as JSON text; anything else is written out by the mapper and read
            // back, so a Map and a bean end up as the same tree.
            String json = webhookBody instanceof String ? (String) webhookBody : client.objectMapper().writeValueAsString(webhookBody);
            body = client.objectMapper().readTree(json);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("The webhook body is not JSON", e);
        }
        // Only the data object is signed; the outer fields, signature among them, are not.
        String signature = client.cryptoProvider().createSignatureFromObj(body.get("data"), client.checksumKey());
        // A missing signature reads as an empty string, which never equals the hex digest; a
        // mismatch throws ApiException with a null code.
        if (!signature.equals(body.path("signature").asText())) {
            throw new ApiException(null, "Invalid webhook signature");
        }
        return client.objectMapper().convertValue(body.get("data"), WebhookData.class);
    }
}
