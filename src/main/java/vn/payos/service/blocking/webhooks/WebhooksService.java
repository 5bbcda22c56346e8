package vn.payos.service.blocking.webhooks;

import vn.payos.core.RequestOptions;
import vn.payos.model.webhooks.ConfirmWebhookRequest;
import vn.payos.model.webhooks.ConfirmWebhookResponse;
import vn.payos.model.webhooks.WebhookData;

/**
 * Blocking webhook service. confirm takes a URL or a ConfirmWebhookRequest. verify has no request
 * options and accepts the body as Object, so the implementation decides which shapes it accepts.
 */
public interface WebhooksService {

    /** Register payment webhook URL */
    ConfirmWebhookResponse confirm(String webhookUrl, RequestOptions<ConfirmWebhookRequest> requestOptions);

    /** Register payment webhook URL */
    ConfirmWebhookResponse confirm(String webhookUrl);

    /** Register payment webhook URL */
    ConfirmWebhookResponse confirm(ConfirmWebhookRequest params, RequestOptions<ConfirmWebhookRequest> requestOptions);

    /** Register payment webhook URL */
    ConfirmWebhookResponse confirm(ConfirmWebhookRequest params);

    /**
     * Verify webhook signature and return the verified webhook data
     */
    WebhookData verify(Object webhookBody);
}
