/*
 * Integration tests that drive each synchronous and asynchronous service of PaymentClient against
 * a local Python stub, which is started once for the whole class on a free port and shared by
 * every test. All tests use the one client and the stub's state, so each payment test picks its
 * own order code (1 to 6), because creating an order code twice is refused with 409. Balance
 * checks read the balance first and compare differences, since other tests also create payouts.
 */
package vn.payos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import vn.payos.core.ApiException;
import vn.payos.model.v1.payouts.GetPayoutListParams;
import vn.payos.model.v1.payouts.PayoutRequests;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.PaymentLinkItem;

/** Each service through the client, against the stub. */
class PaymentClientTest {
    /** Signed with `openssl dgst -sha256 -hmac ck`, currency included. */
    private static final String WEBHOOK = "{\"data\":{\"orderCode\":123,\"amount\":3000,\"currency\":\"VND\"},"
            + "\"signature\":\"787ccb43b4e51226551f8835f6809c0937a74883ac0ed5cc08e850f909b823a8\"}";
    private static Process stub;
    private static String url;
    private static PaymentClient client;

    @BeforeAll
    static void startStub() throws Exception {
        // Binding port 0 lets the OS pick a free port; the socket is closed so the stub can bind
        // the same port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The stub gets the same id, key and checksum key as the client, so a client built with
        // any other value is refused.
        stub = new ProcessBuilder("python3", "stubs/api_stub.py", "" + port, "id", "key", "ck").start();
        url = "http://127.0.0.1:" + port;
        // Blocks until the stub writes its first output byte, so no request is sent before it
        // listens; the byte's value is ignored.
        stub.getInputStream().read(); // it listens
        client = new PaymentClient("id", "key", "ck", url);
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    /**
     * Item totals are 2 × 2000 + 1000 = 5000, matching the request amount.
     */
    private static CreatePaymentLinkRequest link(long orderCode) {
        var items = List.of(new PaymentLinkItem("Tea", 2, 2000L, null, null), new PaymentLinkItem("Cake", 1, 1000L, null, null));
        return new CreatePaymentLinkRequest(orderCode, 5000L, "Order " + orderCode, items, "https://a.test/c", "https://a.test/r", null);
    }

    /**
     * The payout reference is built from the amount, for example "R100" for 100.
     */
    private static PayoutRequests payout(long amount) {
        return new PayoutRequests("R" + amount, amount, "Refund", "970422", "0123456789", null);
    }

    /**
     * The server's HTTP status comes back as the exception code string, for example "409".
     */
    private static void assertRefused(String code, Executable call) {
        assertEquals(code, assertThrows(ApiException.class, call).getCode());
    }

    @Test
    void paymentLinkIsPaidAndInvoiced() throws Exception {
        var links = client.paymentRequests();
        var created = links.create(link(1));
        assertEquals("PENDING", links.get(created.getPaymentLinkId()).getStatus());
        // Opening the checkout URL is the step that moves the link from PENDING to PAID before the
        // next lookup.
        URI.create(created.getCheckoutUrl()).toURL().openStream().close();
        // The same link is fetched by order code here and by payment link id above.
        var paid = links.get(1L);
        assertEquals("PAID 5000", paid.getStatus() + " " + paid.getTransactions().get(0).getAmount());
        var invoice = links.invoices().get(paid.getId()).getInvoices().get(0);
        var file = links.invoices().download(paid.getId(), invoice.getInvoiceId());
        assertEquals(invoice.getInvoiceNumber() + ".txt text/plain", file.getFilename() + " " + file.getContentType());
        assertEquals("Invoice " + invoice.getInvoiceNumber() + "\nOrder 1: Order 1\nAmount 5000\nIssued "
                + invoice.getIssuedTimestamp() + "\n", new String(file.getData()));
    }

    @Test
    void cancelKeepsTheReasonOrNone() {
        var links = client.paymentRequests();
        links.create(link(2));
        links.create(link(3));
        assertEquals("Out of stock", links.cancel(2L, "Out of stock").getCancellationReason());
        assertNull(links.cancel(3L).getCancellationReason());
        assertEquals("CANCELLED", links.get(3L).getStatus());
    }

    @Test
    void refusedRequestsThrowTheServerCode() {
        // A wrong checksum key gives 400, while a wrong API key on the next line gives 401.
        assertRefused("400", () -> new PaymentClient("id", "key", "bad", url).paymentRequests().create(link(4)));
        assertRefused("401", () -> new PaymentClient("id", "bad", "ck", url).payoutsAccount().balance());
        client.paymentRequests().create(link(5));
        assertRefused("409", () -> client.paymentRequests().create(link(5)));
        assertRefused("404", () -> client.paymentRequests().get("unknown"));
        assertRefused("404", () -> client.paymentRequests().invoices().download("5", 1L));
    }

    @Test
    void payoutsAreIdempotentAndDebitTheBalance() {
        var payouts = client.payouts();
        long before = client.payoutsAccount().balance().getBalance();
        var first = payouts.create(payout(100), "key-1");
        // Repeating a payout with the same idempotency key returns an equal result and is debited
        // only once.
        assertEquals(first, payouts.create(payout(100), "key-1"));
        assertEquals(first, payouts.get(first.getId()));
        payouts.create(payout(200));
        var batch = new PayoutBatchRequest("B", null, List.of(payout(400), payout(500)));
        assertEquals(900L, payouts.estimateCredit(batch).getEstimateCredit());
        assertEquals(900L, payouts.batch().create(batch).getAmount());
        // Debits are 100 + 200 + (400 + 500) = 1200, with the repeated key-1 payout not counted
        // again.
        assertEquals(before - 1200L, client.payoutsAccount().balance().getBalance());
        assertRefused("404", () -> payouts.get("unknown"));
    }

    @Test
    void payoutListWalksEveryPage() {
        client.payouts().create(payout(1));
        client.payouts().create(payout(2));
        // Lists two payouts per page from offset 0, and the loop then follows next pages until
        // none is left.
        var page = client.payouts().list(new GetPayoutListParams(2, 0));
        int seen = page.getItems().size();
        while (page.hasNextPage()) {
            page = page.getNextPage();
            seen += page.getItems().size();
        }
        // The total covers payouts that other tests made in the shared stub as well.
        assertEquals(page.getPagination().getTotal(), seen);
    }

    @Test
    void webhookIsConfirmedAndVerified() throws Exception {
        var webhooks = client.webhooks();
        var confirmed = webhooks.confirm("https://a.test/hook");
        assertEquals("https://a.test/hook 0001234567", confirmed.getWebhookUrl() + " " + confirmed.getAccountNumber());
        // Empty and non-HTTP webhook URLs are both refused with 400.
        assertRefused("400", () -> webhooks.confirm(""));
        assertRefused("400", () -> webhooks.confirm("ftp://x"));
        assertEquals(3000L, webhooks.verify(WEBHOOK).getAmount());
        // Verification also accepts the parsed Map, not only the raw JSON text.
        assertEquals(123L, webhooks.verify(client.objectMapper().readValue(WEBHOOK, Map.class)).getOrderCode());
        // Changing the amount no longer matches the signature, so verification throws.
        assertThrows(ApiException.class, () -> webhooks.verify(WEBHOOK.replace("3000", "3001")));
    }

    @Test
    void asyncServicesGiveTheBlockingResults() {
        var links = client.paymentRequestsAsync();
        String id = links.create(link(6)).join().getPaymentLinkId();
        assertEquals("CANCELLED", links.cancel(id).join().getStatus());
        var payouts = client.payoutsAsync();
        long before = client.payoutsAccountAsync().balance().join().getBalance();
        payouts.batch().create(new PayoutBatchRequest("B", null, List.of(payout(70)))).join();
        assertEquals(before - 70L, client.payoutsAccount().balance().getBalance());
        // One item per page from offset 0, so the next page starts at offset 1.
        assertEquals(1, payouts.list(new GetPayoutListParams(1, 0)).join().getNextPage().join().getPagination().getOffset());
        assertEquals(123L, client.webhooksAsync().verify(WEBHOOK).join().getOrderCode());
        // join wraps the service's ApiException in a CompletionException.
        var failed = assertThrows(CompletionException.class, () -> payouts.get("unknown").join());
        assertInstanceOf(ApiException.class, failed.getCause());
    }
}
