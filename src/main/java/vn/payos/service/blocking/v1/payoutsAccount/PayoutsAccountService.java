package vn.payos.service.blocking.v1.payoutsAccount;

import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payoutsAccount.PayoutAccountInfo;

/**
 * Blocking payout account access. balance returns the account info directly.
 */
public interface PayoutsAccountService {

    /** Get the payout account's balance */
    PayoutAccountInfo balance(RequestOptions<Void> requestOptions);

    /** Get the payout account's balance */
    PayoutAccountInfo balance();
}
