/*
 * Sends payment link calls through the shared client: create, get by a String or Long id, cancel
 * with an optional reason, and an invoices sub-service. Long ids are turned into text and take the
 * String path, and the shorter overloads fill in null for a missing reason or missing options.
 */
package vn.payos.service.blocking.v2.paymentRequests;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.CancelPaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkResponse;
import vn.payos.model.v2.paymentRequests.PaymentLink;
import vn.payos.service.blocking.v2.paymentRequests.invoices.InvoicesService;
import vn.payos.service.blocking.v2.paymentRequests.invoices.InvoicesServiceImpl;

/** Payment links through the client; create signs the request with the checksum key. */
@RequiredArgsConstructor
public class PaymentRequestsServiceImpl implements PaymentRequestsService {
    private final PaymentClient client;

    @Override
    public CreatePaymentLinkResponse create(CreatePaymentLinkRequest params, RequestOptions<CreatePaymentLinkRequest> requestOptions) {
        // Changes the caller's request: the signature is set before posting and covers only the
        // five fields kept by createSignatureOfPaymentRequest, so any signature already there is
        // overwritten and is not signed itself.
        params.setSignature(client.cryptoProvider().createSignatureOfPaymentRequest(params, client.checksumKey()));
        // Signing has to come first, because the signature field is sent as part of this body.
        return client.request("POST", "/v2/payment-requests", params, requestOptions, CreatePaymentLinkResponse.class);
    }

    @Override
    public CreatePaymentLinkResponse create(CreatePaymentLinkRequest params) {
        return create(params, null);
    }

    @Override
    public PaymentLink get(String id, RequestOptions<Void> requestOptions) {
        return client.request("GET", "/v2/payment-requests/" + id, null, requestOptions, PaymentLink.class);
    }

    @Override
    public PaymentLink get(String id) {
        return get(id, null);
    }

    @Override
    public PaymentLink get(Long id, RequestOptions<Void> requestOptions) {
        // 123L gives the path /v2/payment-requests/123; a null Long becomes the text "null"
        // through String.valueOf.
        return get(String.valueOf(id), requestOptions);
    }

    @Override
    public PaymentLink get(Long id) {
        return get(id, null);
    }

    @Override
    public PaymentLink cancel(String id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions) {
        // A null reason still sends a body, which the default mapper writes as
        // {"cancellationReason":null}.
        var body = new CancelPaymentLinkRequest(cancellationReason);
        return client.request("POST", "/v2/payment-requests/" + id + "/cancel", body, requestOptions, PaymentLink.class);
    }

    @Override
    public PaymentLink cancel(String id, String cancellationReason) {
        return cancel(id, cancellationReason, null);
    }

    @Override
    public PaymentLink cancel(String id) {
        return cancel(id, null, null);
    }

    @Override
    public PaymentLink cancel(Long id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions) {
        return cancel(String.valueOf(id), cancellationReason, requestOptions);
    }

    @Override
    public PaymentLink cancel(Long id, String cancellationReason) {
        return cancel(id, cancellationReason, null);
    }

    @Override
    public PaymentLink cancel(Long id) {
        return cancel(id, null, null);
    }

    @Override
    public InvoicesService invoices() {
        // Each call builds a new invoices service that keeps only this client.
        return new InvoicesServiceImpl(client);
    }
}
