package vn.payos.crypto;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.StringJoiner;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC signatures in lower-case hex, over objects read through Jackson. */
public class CryptoProviderImpl implements CryptoProvider {
    private static final List<String> PAYMENT_REQUEST_KEYS =
            List.of("amount", "cancelUrl", "description", "orderCode", "returnUrl");

    private final ObjectMapper objectMapper;

    public CryptoProviderImpl(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Signs every top-level key, sorted: null as empty, arrays and objects as their JSON text. */
    @Override
    public String createSignatureFromObj(Object obj, String checksumKey) {
        JsonNode node = objectMapper.valueToTree(obj);
        List<String> keys = new ArrayList<>();
        node.fieldNames().forEachRemaining(keys::add);
        Collections.sort(keys);
        StringJoiner data = new StringJoiner("&");
        for (String key : keys) {
            JsonNode value = node.get(key);
            data.add(key + "=" + (value.isNull() ? "" : value.isValueNode() ? value.asText() : value.toString()));
        }
        return createSignature(data.toString(), checksumKey);
    }

    @Override
    public String createSignatureOfPaymentRequest(Object obj, String checkSumKey) {
        JsonNode request = objectMapper.valueToTree(obj);
        ObjectNode signed = objectMapper.createObjectNode();
        PAYMENT_REQUEST_KEYS.forEach(key -> signed.set(key, request.get(key)));
        return createSignatureFromObj(signed, checkSumKey);
    }

    @Override
    public String createSignature(String data, Object key) {
        return createSignature(data, key, new SignatureOptions());
    }

    /** The key is a UTF-8 String or a byte[]. */
    @Override
    public String createSignature(String data, Object key, SignatureOptions options) {
        byte[] keyBytes = key instanceof byte[] ? (byte[]) key : ((String) key).getBytes(StandardCharsets.UTF_8);
        try {
            Mac mac = Mac.getInstance(options.getAlgorithm());
            mac.init(new SecretKeySpec(keyBytes, options.getAlgorithm()));
            return HexFormat.of().formatHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String createUuidv4() {
        return java.util.UUID.randomUUID().toString();
    }
}
