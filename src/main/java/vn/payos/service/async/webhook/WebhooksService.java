package vn.payos.service.async.webhook;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.RequestOptions;
import vn.payos.model.webhooks.ConfirmWebhookRequest;
import vn.payos.model.webhooks.ConfirmWebhookResponse;
import vn.payos.model.webhooks.WebhookData;

/**
 * Asynchronous webhook registration and verification. confirm takes either a bare URL or a full
 * ConfirmWebhookRequest. verify has no request options, and its body is typed Object, so the
 * implementation decides which shapes it accepts.
 */
public interface WebhooksService {

    /** Register payment webhook URL */
    CompletableFuture<ConfirmWebhookResponse> confirm(String webhookUrl, RequestOptions<ConfirmWebhookRequest> requestOptions);

    /** Register payment webhook URL */
    CompletableFuture<ConfirmWebhookResponse> confirm(String webhookUrl);

    /** Register payment webhook URL */
    CompletableFuture<ConfirmWebhookResponse> confirm(ConfirmWebhookRequest params, RequestOptions<ConfirmWebhookRequest> requestOptions);

    /** Register payment webhook URL */
    CompletableFuture<ConfirmWebhookResponse> confirm(ConfirmWebhookRequest params);

    /**
     * Verify webhook signature and return the verified webhook data
     */
    CompletableFuture<WebhookData> verify(Object webhookBody);
}
