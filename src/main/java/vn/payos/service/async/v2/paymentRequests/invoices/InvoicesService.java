package vn.payos.service.async.v2.paymentRequests.invoices;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.FileDownloadResponse;
import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.invoices.InvoicesInfo;

/**
 * Asynchronous invoice access. get needs only the invoice id, but download also needs the payment
 * link id. The invoice id may be a String or a Long in both. download returns a
 * FileDownloadResponse rather than a parsed model.
 */
public interface InvoicesService {

    /** Get invoice details */
    CompletableFuture<InvoicesInfo> get(String invoiceId, RequestOptions<Void> requestOptions);

    /** Get invoice details */
    CompletableFuture<InvoicesInfo> get(Long invoiceId, RequestOptions<Void> requestOptions);

    /** Get invoice details */
    CompletableFuture<InvoicesInfo> get(String invoiceId);

    /** Get invoice details */
    CompletableFuture<InvoicesInfo> get(Long invoiceId);

    /**
     * Download an invoice
     *
     * @param requestOptions the request options
     * @return the downloaded file
     */
    CompletableFuture<FileDownloadResponse> download(String paymentLinkId, String invoiceId, RequestOptions<Void> requestOptions);

    /**
     * Download an invoice
     *
     * @param requestOptions the request options
     * @return the downloaded file
     */
    CompletableFuture<FileDownloadResponse> download(String paymentLinkId, Long invoiceId, RequestOptions<Void> requestOptions);

    /**
     * Download an invoice
     *
     * @return the downloaded file
     */
    CompletableFuture<FileDownloadResponse> download(String paymentLinkId, String invoiceId);

    /**
     * Download an invoice
     *
     * @return the downloaded file
     */
    CompletableFuture<FileDownloadResponse> download(String paymentLinkId, Long invoiceId);
}
