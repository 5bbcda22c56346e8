/*
 * Creates batch payouts by posting the batch body with an idempotency header through the shared
 * client; the shorter overloads pass null for a missing key or missing options.
 */
package vn.payos.service.blocking.v1.payouts.batch;

import lombok.RequiredArgsConstructor;

import vn.payos.PaymentClient;
import vn.payos.core.RequestOptions;
import vn.payos.model.v1.payouts.Payout;
import vn.payos.model.v1.payouts.batch.PayoutBatchRequest;

/** Batch payouts through the client; a create without an idempotency key gets a new UUID v4. */
@RequiredArgsConstructor
public class BatchServiceImpl implements BatchService {
    private final PaymentClient client;

    @Override
    public Payout create(PayoutBatchRequest params, String idempotencyKey, RequestOptions<PayoutBatchRequest> requestOptions) {
        String key = idempotencyKey != null ? idempotencyKey : client.cryptoProvider().createUuidv4();
        // The answer's data maps to one Payout, the same type a single create returns.
        return client.request("POST", "/v1/payouts/batch", params, requestOptions, Payout.class, "x-idempotency-key", key);
    }

    @Override
    public Payout create(PayoutBatchRequest params, String idempotencyKey) {
        return create(params, idempotencyKey, null);
    }

    @Override
    public Payout create(PayoutBatchRequest params, RequestOptions<PayoutBatchRequest> requestOptions) {
        return create(params, null, requestOptions);
    }

    @Override
    public Payout create(PayoutBatchRequest params) {
        return create(params, null, null);
    }
}
