package vn.payos.service.async.v1.payouts.batch;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;

/**
 * Asynchronous batch payout creation. The result is a single Payout. The overloads differ only in
 * whether an idempotency key or request options are passed.
 */
public interface BatchService {

    /** Create a batch payout */
    CompletableFuture<Payout> create(PayoutBatchRequest params, String idempotencyKey, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Create a batch payout */
    CompletableFuture<Payout> create(PayoutBatchRequest params, String idempotencyKey);

    /** Create a batch payout */
    CompletableFuture<Payout> create(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Create a batch payout */
    CompletableFuture<Payout> create(PayoutBatchRequest params);
}
