package vn.payos.service.blocking.v1.payouts.batch;

import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;

/**
 * Blocking batch payout creation. The overloads differ only in whether an idempotency key or
 * request options are passed.
 */
public interface BatchService {

    /** Create a batch payout */
    Payout create(PayoutBatchRequest params, String idempotencyKey, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Create a batch payout */
    Payout create(PayoutBatchRequest params, String idempotencyKey);

    /** Create a batch payout */
    Payout create(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Create a batch payout */
    Payout create(PayoutBatchRequest params);
}
