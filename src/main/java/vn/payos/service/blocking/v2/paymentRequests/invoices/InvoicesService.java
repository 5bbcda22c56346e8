package vn.payos.service.blocking.v2.paymentRequests.invoices;

import vn.payos.core.FileDownloadResponse;
import vn.payos.core.RequestOptions;
import vn.payos.model.v2.paymentRequests.invoices.InvoicesInfo;

/**
 * Blocking invoice access. download needs the payment link id as well as the invoice id, which may
 * be a String or a Long. It returns the file as a FileDownloadResponse.
 */
public interface InvoicesService {

    /** Get invoice details */
    InvoicesInfo get(String invoiceId, RequestOptions<Void> requestOptions);

    /** Get invoice details */
    InvoicesInfo get(Long invoiceId, RequestOptions<Void> requestOptions);

    /** Get invoice details */
    InvoicesInfo get(String invoiceId);

    /** Get invoice details */
    InvoicesInfo get(Long invoiceId);

    /**
     * Download an invoice
     *
     * @param requestOptions the request options
     * @return the downloaded file
     */
    FileDownloadResponse download(String paymentLinkId, String invoiceId, RequestOptions<Void> requestOptions);

    /**
     * Download an invoice
     *
     * @param requestOptions the request options
     * @return the downloaded file
     */
    FileDownloadResponse download(String paymentLinkId, Long invoiceId, RequestOptions<Void> requestOptions);

    /**
     * Download an invoice
     *
     * @return the downloaded file
     */
    FileDownloadResponse download(String paymentLinkId, String invoiceId);

    /**
     * Download an invoice
     *
     * @return the downloaded file
     */
    FileDownloadResponse download(String paymentLinkId, Long invoiceId);
}
