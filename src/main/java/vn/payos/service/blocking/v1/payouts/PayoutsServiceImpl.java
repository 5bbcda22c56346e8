/*
 * Sends payout calls through the shared client: creates, single reads, credit estimates and paged
 * lists. Each shorter overload fills a missing key or missing options with null and delegates to
 * the full form. Create adds an idempotency header, and list wraps its answer in a Page whose
 * next-page function calls list again with the same limit and options.
 */
package vn.payos.service.blocking.v1.payouts;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.Page;
import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.EstimateCredit;
import vn.payos.model.v1.payouts.GetPayoutListParams;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.PayoutListResponse;
import vn.payos.model.v1.payouts.PayoutRequests;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;
import vn.payos.service.blocking.v1.payouts.batch.BatchService;
import vn.payos.service.blocking.v1.payouts.batch.BatchServiceImpl;

/** Payouts through the client; a create without an idempotency key gets a new UUID v4. */
@RequiredArgsConstructor
public class PayoutsServiceImpl implements PayoutsService {
    private final PaymentClient client;

    @Override
    public Payout create(PayoutRequests params, String idempotencyKey, RequestOptions<PayoutRequests> requestOptions) {
        // A fresh UUID is drawn on each call, so two calls without a key never share one.
        String key = idempotencyKey != null ? idempotencyKey : client.cryptoProvider().createUuidv4();
        // The trailing pair reaches send as headerPairs and becomes the header x-idempotency-key
        // with this key.
        return client.request("POST", "/v1/payouts", params, requestOptions, Payout.class, "x-idempotency-key", key);
    }

    @Override
    public Payout create(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions) {
        return create(params, null, requestOptions);
    }

    @Override
    public Payout create(PayoutRequests params, String idempotencyKey) {
        return create(params, idempotencyKey, null);
    }

    @Override
    public Payout create(PayoutRequests params) {
        return create(params, null, null);
    }

    @Override
    public Payout get(String payoutId, RequestOptions<Void> requestOptions) {
        return client.request("GET", "/v1/payouts/" + payoutId, null, requestOptions, Payout.class);
    }

    @Override
    public Payout get(String payoutId) {
        return get(payoutId, null);
    }

    @Override
    public EstimateCredit estimateCredit(PayoutRequests params, RequestOptions<PayoutRequests> requestOptions) {
        return client.request("POST", "/v1/payouts/estimate-credit", params, requestOptions, EstimateCredit.class);
    }

    @Override
    public EstimateCredit estimateCredit(PayoutRequests params) {
        return estimateCredit(params, null);
    }

    @Override
    public EstimateCredit estimateCredit(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions) {
        // Both estimate forms post to the same path; only the JSON shape of the body differs.
        return client.request("POST", "/v1/payouts/estimate-credit", params, requestOptions, EstimateCredit.class);
    }

    @Override
    public EstimateCredit estimateCredit(PayoutBatchRequest params) {
        return estimateCredit(params, null);
    }

    @Override
    public Page<Payout> list(GetPayoutListParams params, RequestOptions<Void> requestOptions) {
        // A limit of 10 with no offset gives ?limit=10&offset=, because Objects.toString turns
        // null into an empty string.
        String query = "?limit=" + Objects.toString(params.getLimit(), "") + "&offset=" + Objects.toString(params.getOffset(), "");
        PayoutListResponse response = client.request("GET", "/v1/payouts" + query, null, requestOptions, PayoutListResponse.class);
        // Page passes offset plus count: offset 0 and count 10 give 10, and this lambda reissues
        // list with the original limit and options.
        return new Page<>(response, offset -> list(new GetPayoutListParams(params.getLimit(), offset), requestOptions));
    }

    @Override
    public Page<Payout> list(GetPayoutListParams params) {
        return list(params, null);
    }

    @Override
    public BatchService batch() {
        // Each call builds a new batch service that keeps only this client.
        return new BatchServiceImpl(client);
    }
}
