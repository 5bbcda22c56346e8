package vn.payos.service.async.v1.payoutsAccount;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payoutsAccount.PayoutAccountInfo;

/**
 * Asynchronous payout account access. balance takes nothing but optional request options.
 */
public interface PayoutsAccountService {

    /** Get the payout account's balance */
    CompletableFuture<PayoutAccountInfo> balance(RequestOptions<Void> requestOptions);

    /** Get the payout account's balance */
    CompletableFuture<PayoutAccountInfo> balance();
}
