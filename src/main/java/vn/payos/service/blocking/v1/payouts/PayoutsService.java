package vn.payos.service.blocking.v1.payouts;

import vn.payos.core.Page;
import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.EstimateCredit;
import vn.payos.model.v1.payouts.GetPayoutListParams;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.PayoutRequests;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;
import vn.payos.service.blocking.v1.payouts.batch.BatchService;

/**
 * Blocking counterpart of the asynchronous payouts service, with the same overloads. Each method
 * returns its result directly instead of a CompletableFuture. Only create takes an idempotency
 * key. list returns a Page instead of a PageAsync.
 */
public interface PayoutsService {

    /** Create a new payout */
    Payout create(PayoutRequests params, String idempotencyKey, RequestOptions<PayoutRequests> requestOptions);

    /** Create a new payout */
    Payout create(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions);

    /** Create a new payout */
    Payout create(PayoutRequests params, String idempotencyKey);

    /** Create a new payout */
    Payout create(PayoutRequests params);

    /** Get details of a payout by its ID */
    Payout get(String payoutId, RequestOptions<Void> requestOptions);

    /** Get details of a payout by its ID */
    Payout get(String payoutId);

    /** Estimate the transaction credit for a payout */
    EstimateCredit estimateCredit(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions);

    /** Estimate the transaction credit for a payout */
    EstimateCredit estimateCredit(PayoutRequests params);

    /** Estimate the transaction credit for a batch payout */
    EstimateCredit estimateCredit(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Estimate the transaction credit for a batch payout */
    EstimateCredit estimateCredit(PayoutBatchRequest params);

    /** Get the payouts list */
    Page<Payout> list(GetPayoutListParams params, RequestOptions<Void> requestOptions);

    /** Get the payouts list */
    Page<Payout> list(GetPayoutListParams params);

    /**
     * Batch creation is split out here. Batch credit estimates remain on this interface.
     */
    BatchService batch();
}
