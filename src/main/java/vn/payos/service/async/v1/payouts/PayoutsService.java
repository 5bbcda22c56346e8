package vn.payos.service.async.v1.payouts;

import java.util.concurrent.CompletableFuture;

import vn.payos.core.PageAsync;
import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.EstimateCredit;
import vn.payos.model.v1.payouts.GetPayoutListParams;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.PayoutRequests;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;
import vn.payos.service.async.v1.payouts.batch.BatchService;

/**
 * Asynchronous payout operations. Every method returns a CompletableFuture, so results and
 * failures arrive through the future. The shorter overloads leave out the idempotency key, the
 * request options or both. Only create takes an idempotency key. list yields a PageAsync, not the
 * Page returned by the blocking service.
 */
public interface PayoutsService {

    /** Create a new payout */
    CompletableFuture<Payout> create(PayoutRequests params, String idempotencyKey, RequestOptions<PayoutRequests> requestOptions);

    /** Create a new payout */
    CompletableFuture<Payout> create(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions);

    /** Create a new payout */
    CompletableFuture<Payout> create(PayoutRequests params, String idempotencyKey);

    /** Create a new payout */
    CompletableFuture<Payout> create(PayoutRequests params);

    /** Get details of a payout by its ID */
    CompletableFuture<Payout> get(String payoutId, RequestOptions<Void> requestOptions);

    /** Get details of a payout by its ID */
    CompletableFuture<Payout> get(String payoutId);

    /** Estimate the transaction credit for a payout */
    CompletableFuture<EstimateCredit> estimateCredit(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions);

    /** Estimate the transaction credit for a payout */
    CompletableFuture<EstimateCredit> estimateCredit(PayoutRequests params);

    /** Estimate the transaction credit for a batch payout */
    CompletableFuture<EstimateCredit> estimateCredit(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions);

    /** Estimate the transaction credit for a batch payout */
    CompletableFuture<EstimateCredit> estimateCredit(PayoutBatchRequest params);

    /** Get the payouts list */
    CompletableFuture<PageAsync<Payout>> list(GetPayoutListParams params, RequestOptions<Void> requestOptions);

    /** Get the payouts list */
    CompletableFuture<PageAsync<Payout>> list(GetPayoutListParams params);

    /**
     * Batch payout creation is kept in its own service. Batch credit estimates stay here as
     * estimateCredit overloads.
     */
    BatchService batch();
}
