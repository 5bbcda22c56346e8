package vn.payos.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import vn.payos.model.v2.paymentRequests.CreatePaymentLinkRequest;
import vn.payos.model.v2.paymentRequests.PaymentLinkItem;

/** Expected values come from `openssl dgst -sha256 -hmac KEY` (and -sha512). */
class CryptoProviderImplTest {
    private final CryptoProvider crypto = new CryptoProviderImpl(new ObjectMapper());

    @Test
    void createSignatureTakesStringOrBytesKeyAndAlgorithm() {
        String expected = "88aab3ede8d3adf94d26ab90d3bafd4a2083070c3bcce9c014ee04a443847c0b";
        assertEquals(expected, crypto.createSignature("hello", "secret"));
        assertEquals(expected, crypto.createSignature("hello", "secret".getBytes(StandardCharsets.UTF_8)));
        assertEquals("db1595ae88a62fd151ec1cba81b98c39df82daae7b4cb9820f446d5bf02f1dcf"
                + "ca6683d88cab3e273f5963ab8ec469a746b5b19086371239f67d1e5f99a79440",
                crypto.createSignature("hello", "secret", new SignatureOptions("HmacSHA512")));
    }

    @Test
    void paymentRequestSignsOnlyItsFiveFields() {
        CreatePaymentLinkRequest request = CreatePaymentLinkRequest.builder().orderCode(7L).amount(2000L)
                .description("Order 7").cancelUrl("https://shop.test/cancel").returnUrl("https://shop.test/return")
                .items(List.of(new PaymentLinkItem("Tea", 1, 2000L, null, null))).build();
        assertEquals("432723c1e8f3c166531ef62302b419edc22011f36bdddee71f5280e5baa16c5d",
                crypto.createSignatureOfPaymentRequest(request, "ck"));
    }

    @Test
    void objectSignatureSortsKeysWithNullEmptyAndNestedAsJson() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("c", "z");
        data.put("b", null);
        data.put("a", List.of(1, Map.of("x", "y")));
        assertEquals("1798cb8799d98c2ebb5ef80636b37a840d0e7059c4345ad369be12a439236446",
                crypto.createSignatureFromObj(data, "ck"));
    }
}
