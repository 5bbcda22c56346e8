/*
 * Reads the payout account balance with a GET that has no body; the form with no arguments passes
 * null options, so only the client's own headers are sent.
 */
package vn.payos.service.blocking.v1.payoutsAccount;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payoutsAccount.PayoutAccountInfo;

@RequiredArgsConstructor
public class PayoutsAccountServiceImpl implements PayoutsAccountService {
    private final PaymentClient client;

    @Override
    public PayoutAccountInfo balance(RequestOptions<Void> requestOptions) {
        return client.request("GET", "/v1/payouts-account/balance", null, requestOptions, PayoutAccountInfo.class);
    }

    @Override
    public PayoutAccountInfo balance() {
        return balance(null);
    }
}
