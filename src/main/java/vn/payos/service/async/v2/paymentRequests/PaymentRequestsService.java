package vn.payos.service.async.v2.paymentRequests;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.CancelPaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkResponse;
import vn.payos.model.v2.paymentRequests.PaymentLink;
import vn.payos.service.async.v2.paymentRequests.invoices.InvoicesService;

/**
 * Asynchronous payment link operations. A link can be addressed by a String or a Long id, and both
 * forms have the same overloads. cancel may omit the cancellation reason. Its request options are
 * typed to CancelPaymentLinkRequest even though the caller passes only an id and a reason.
 */
public interface PaymentRequestsService {

    /** Create a new payment link */
    CompletableFuture<CreatePaymentLinkResponse> create(CreatePaymentLinkRequest params, RequestOptions<CreatePaymentLinkRequest> requestOptions);

    /** Create a new payment link */
    CompletableFuture<CreatePaymentLinkResponse> create(CreatePaymentLinkRequest params);

    /** Get details of a payment link */
    CompletableFuture<PaymentLink> get(String id, RequestOptions<Void> requestOptions);

    /** Get details of a payment link */
    CompletableFuture<PaymentLink> get(String id);

    /** Get details of a payment link */
    CompletableFuture<PaymentLink> get(Long id, RequestOptions<Void> requestOptions);

    /** Get details of a payment link */
    CompletableFuture<PaymentLink> get(Long id);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(String id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(String id, String cancellationReason);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(String id);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(Long id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(Long id, String cancellationReason);

    /** Cancel a payment link */
    CompletableFuture<PaymentLink> cancel(Long id);

    /**
     * Invoices are reached through this service. Their downloads also need the payment link id.
     */
    InvoicesService invoices();
}
