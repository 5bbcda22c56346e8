/*
 * Reads a payment link's invoice list as JSON and downloads one invoice file. The Long overloads
 * turn the id into text, and downloads go through the client's download, which returns the raw
 * bytes with a file name.
 */
package vn.payos.service.blocking.v2.paymentRequests.invoices;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.FileDownloadResponse;
import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.invoices.InvoicesInfo;

@RequiredArgsConstructor
public class InvoicesServiceImpl implements InvoicesService {
    private final PaymentClient client;

    /** The id is the payment link's id or order code. */
    @Override
    public InvoicesInfo get(String invoiceId, RequestOptions<Void> requestOptions) {
        // The id "abc" gives the path /v2/payment-requests/abc/invoices.
        return client.request("GET", "/v2/payment-requests/" + invoiceId + "/invoices", null, requestOptions, InvoicesInfo.class);
    }

    @Override
    public InvoicesInfo get(Long invoiceId, RequestOptions<Void> requestOptions) {
        return get(String.valueOf(invoiceId), requestOptions);
    }

    @Override
    public InvoicesInfo get(String invoiceId) {
        return get(invoiceId, null);
    }

    @Override
    public InvoicesInfo get(Long invoiceId) {
        return get(invoiceId, null);
    }

    @Override
    public FileDownloadResponse download(String paymentLinkId, String invoiceId, RequestOptions<Void> requestOptions) {
        // Download is used instead of request, so a file answer is not parsed; a JSON answer is
        // only checked for an error code.
        return client.download("/v2/payment-requests/" + paymentLinkId + "/invoices/" + invoiceId + "/download", requestOptions);
    }

    @Override
    public FileDownloadResponse download(String paymentLinkId, Long invoiceId, RequestOptions<Void> requestOptions) {
        return download(paymentLinkId, String.valueOf(invoiceId), requestOptions);
    }

    @Override
    public FileDownloadResponse download(String paymentLinkId, String invoiceId) {
        return download(paymentLinkId, invoiceId, null);
    }

    @Override
    public FileDownloadResponse download(String paymentLinkId, Long invoiceId) {
        return download(paymentLinkId, invoiceId, null);
    }
}
