/*
 * Runs one payment link create, one payout and one balance read against the API with credentials
 * from the command line, then prints the link's checkout URL and status and the balance.
 */
package vn.payos;

import java.util.List;

import vn.payos.model.v1.payouts.PayoutRequests;
import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.PaymentLinkItem;

/** Arguments: BASE_URL CLIENT_ID API_KEY CHECKSUM_KEY. */
public class Example {
    public static void main(String[] args) {
        // The constructor order is client id, API key, checksum key, base URL, so args[0] goes
        // last.
        PaymentClient client = new PaymentClient(args[1], args[2], args[3], args[0]);
        // The current time in milliseconds serves as orderCode, so each run uses a different one;
        // the amount 3000 equals the item prices 2000 plus 1000, and signature is null because
        // create fills it in.
        var link = client.paymentRequests().create(new CreatePaymentLinkRequest(System.currentTimeMillis(), 3000L, "Tea and cake",
                List.of(new PaymentLinkItem("Tea", 1, 2000L, null, null), new PaymentLinkItem("Cake", 1, 1000L, null, null)),
                "https://shop.test/cancel", "https://shop.test/return", null));
        System.out.println(link.getCheckoutUrl() + " " + link.getStatus());
        client.payouts().create(new PayoutRequests("refund-1", 500L, "Refund", "970422", "0123456789", null));
        System.out.println("Balance: " + client.payoutsAccount().balance().getBalance());
    }
}
