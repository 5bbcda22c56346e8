package vn.payos.service.blocking.v2.paymentRequests;

import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.CancelPaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkResponse;
import vn.payos.model.v2.paymentRequests.PaymentLink;
import vn.payos.service.blocking.v2.paymentRequests.invoices.InvoicesService;

/**
 * Blocking payment link operations with the same overloads as the asynchronous service. Each
 * operation accepts the link id as a String or a Long. cancel may omit the reason, and its options
 * are typed to CancelPaymentLinkRequest.
 */
public interface PaymentRequestsService {

    /** Create a new payment link */
    CreatePaymentLinkResponse create(CreatePaymentLinkRequest params, RequestOptions<CreatePaymentLinkRequest> requestOptions);

    /** Create a new payment link */
    CreatePaymentLinkResponse create(CreatePaymentLinkRequest params);

    /** Get details of a payment link */
    PaymentLink get(String id, RequestOptions<Void> requestOptions);

    /** Get details of a payment link */
    PaymentLink get(String id);

    /** Get details of a payment link */
    PaymentLink get(Long id, RequestOptions<Void> requestOptions);

    /** Get details of a payment link */
    PaymentLink get(Long id);

    /** Cancel a payment link */
    PaymentLink cancel(String id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions);

    /** Cancel a payment link */
    PaymentLink cancel(String id, String cancellationReason);

    /** Cancel a payment link */
    PaymentLink cancel(String id);

    /** Cancel a payment link */
    PaymentLink cancel(Long id, String cancellationReason, RequestOptions<CancelPaymentLinkRequest> requestOptions);

    /** Cancel a payment link */
    PaymentLink cancel(Long id, String cancellationReason);

    /** Cancel a payment link */
    PaymentLink cancel(Long id);

    /**
     * Invoice operations are nested under payment links. Invoice downloads need the payment link
     * id.
     */
    InvoicesService invoices();
}
