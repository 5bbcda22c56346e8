/*
 * Computes HMAC signatures as lower-case hex, and random UUIDs. To sign an object, it first
 * flattens the object into a sorted key=value string joined by &, then signs that string with the
 * checksum key.
 */
package vn.payos.crypto;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lombok.RequiredArgsConstructor;

/** HMAC signatures in lower-case hex, over objects read through Jackson. */
@RequiredArgsConstructor
public class CryptoProviderImpl implements CryptoProvider {
    private final ObjectMapper objectMapper;

    /** Signs key=value of every top-level key, sorted: null as empty, arrays and objects as JSON. */
    @Override
    public String createSignatureFromObj(Object obj, String checksumKey) {
        StringJoiner data = new StringJoiner("&");
        // TreeMap sorts the keys, and text values lose their quotes: {b:"x", a:null, c:[1]}
        // becomes a=&b=x&c=[1].
        objectMapper.convertValue(obj, new TypeReference<TreeMap<String, JsonNode>>() {}).forEach((key, value) ->
                data.add(key + "=" + (value.isNull() ? "" : value.isValueNode() ? value.asText() : value.toString())));
        return createSignature(data.toString(), checksumKey);
    }

    @Override
    public String createSignatureOfPaymentRequest(Object obj, String checkSumKey) {
        // Only these five fields are signed, so items and the signature field itself stay out of
        // the signed string.
        return createSignatureFromObj(objectMapper.<ObjectNode>valueToTree(obj).retain("amount", "cancelUrl", "description", "orderCode", "returnUrl"), checkSumKey);
    }

    @Override
    public String createSignature(String data, Object key) {
        return createSignature(data, key, new SignatureOptions());
    }

    /** The key is a UTF-8 String or a byte[]. */
    @Override
    public String createSignature(String data, Object key, SignatureOptions options) {
        // Any key that is not a byte[] is cast to String, so other types throw ClassCastException.
        byte[] keyBytes = key instanceof byte[] ? (byte[]) key : ((String) key).getBytes(StandardCharsets.UTF_8);
        try {
            // The same algorithm name serves both the Mac and its key spec.
            Mac mac = Mac.getInstance(options.getAlgorithm());
            mac.init(new SecretKeySpec(keyBytes, options.getAlgorithm()));
            return HexFormat.of().formatHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // An unknown algorithm or an unusable key turns into an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String createUuidv4() {
        // UUID.randomUUID gives a random version 4 UUID in its standard text form.
        return UUID.randomUUID().toString();
    }
}
