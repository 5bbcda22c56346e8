/*
 * Checks CryptoProviderImpl's HMAC signatures against fixed hex digests computed beforehand with
 * openssl, covering plain strings, payment requests and nested objects.
 */
package vn.payos.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;

/** Expected values come from `openssl dgst -sha256 -hmac KEY` (and -sha1). */
class CryptoProviderImplTest {
    /**
     * The ObjectMapper is needed to write nested values as JSON while signing objects.
     */
    private final CryptoProvider crypto = new CryptoProviderImpl(new ObjectMapper());

    @Test
    void createSignatureTakesStringOrBytesKeyAndAlgorithm() {
        String expected = "88aab3ede8d3adf94d26ab90d3bafd4a2083070c3bcce9c014ee04a443847c0b";
        assertEquals(expected, crypto.createSignature("hello", "secret"));
        // A string key and its bytes must give the same digest.
        assertEquals(expected, crypto.createSignature("hello", "secret".getBytes()));
        assertEquals("51f6119d5c07d83230f6c262aabdb154901b72dd", crypto.createSignature("hello", "secret", new SignatureOptions("HmacSHA1")));
    }

    @Test
    void paymentRequestSignsOnlyItsFiveFields() {
        // Empty items and the trailing "x" must not change the signature.
        var request = new CreatePaymentLinkRequest(7L, 2000L, "Order 7", List.of(), "https://shop.test/cancel", "https://shop.test/return", "x");
        assertEquals("432723c1e8f3c166531ef62302b419edc22011f36bdddee71f5280e5baa16c5d", crypto.createSignatureOfPaymentRequest(request, "ck"));
    }

    @Test
    void objectSignatureSortsKeysWithNullEmptyAndNestedAsJson() {
        // A HashMap is used because Map.of rejects null values and the test needs a null entry.
        Map<String, Object> data = new HashMap<>(Map.of("c", "z", "a", List.of(1, Map.of("x", "y"))));
        data.put("b", null);
        assertEquals("1798cb8799d98c2ebb5ef80636b37a840d0e7059c4345ad369be12a439236446", crypto.createSignatureFromObj(data, "ck"));
    }
}
