/*
 * Holds the credentials, one JSON mapper, one HMAC signer and one HTTP client, and exposes
 * blocking services plus async proxies over them through fluent getters such as cryptoProvider()
 * and payouts(). Every service call comes back here: request and download both go through send,
 * which builds the HTTP exchange and blocks on it, and data, which unwraps the JSON envelope or
 * throws ApiException. Field initializers run in declaration order, so the mapper comes before the
 * signer and each blocking service comes before its async wrapper.
 */
package vn.payos;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

import vn.payos.core.ApiException;
import vn.payos.core.AsyncServices;
import vn.payos.core.FileDownloadResponse;
import vn.payos.core.RequestOptions;
import vn.payos.crypto.CryptoProvider;
import vn.payos.crypto.CryptoProviderImpl;
import vn.payos.service.blocking.v1.payouts.PayoutsService;
import vn.payos.service.blocking.v1.payouts.PayoutsServiceImpl;
import vn.payos.service.blocking.v1.payoutsAccount.PayoutsAccountService;
import vn.payos.service.blocking.v1.payoutsAccount.PayoutsAccountServiceImpl;
import vn.payos.service.blocking.v2.paymentRequests.PaymentRequestsService;
import vn.payos.service.blocking.v2.paymentRequests.PaymentRequestsServiceImpl;
import vn.payos.service.blocking.webhooks.WebhooksService;
import vn.payos.service.blocking.webhooks.WebhooksServiceImpl;

/** The payment API client, made with client id, API key, checksum key and base URL. */
@Getter
@RequiredArgsConstructor
@Accessors(fluent = true)
public class PaymentClient {
    /**
     * Lombok's constructor takes the four fields that have no initializer, in this order: client
     * id, API key, checksum key, base URL.
     */
    private final String clientId;
    private final String apiKey;
    private final String checksumKey;
    private final String baseUrl;
    /**
     * Unknown answer fields are ignored, so convertValue into the model classes does not fail when
     * an answer carries extra fields.
     */
    private final ObjectMapper objectMapper =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final CryptoProvider cryptoProvider = new CryptoProviderImpl(objectMapper);
    private final HttpClient httpClient = HttpClient.newHttpClient();
    /**
     * Each service keeps this client and calls back into its getters and request only when one of
     * its own methods is called.
     */
    private final PaymentRequestsService paymentRequests = new PaymentRequestsServiceImpl(this);
    private final PayoutsService payouts = new PayoutsServiceImpl(this);
    private final PayoutsAccountService payoutsAccount = new PayoutsAccountServiceImpl(this);
    private final WebhooksService webhooks = new WebhooksServiceImpl(this);
    /**
     * AsyncServices.of receives the already built blocking service; declared above that field, it
     * would receive null.
     */
    private final vn.payos.service.async.v2.paymentRequests.PaymentRequestsService paymentRequestsAsync =
            AsyncServices.of(vn.payos.service.async.v2.paymentRequests.PaymentRequestsService.class, paymentRequests);
    private final vn.payos.service.async.v1.payouts.PayoutsService payoutsAsync =
            AsyncServices.of(vn.payos.service.async.v1.payouts.PayoutsService.class, payouts);
    private final vn.payos.service.async.v1.payoutsAccount.PayoutsAccountService payoutsAccountAsync =
            AsyncServices.of(vn.payos.service.async.v1.payoutsAccount.PayoutsAccountService.class, payoutsAccount);
    private final vn.payos.service.async.webhook.WebhooksService webhooksAsync =
            AsyncServices.of(vn.payos.service.async.webhook.WebhooksService.class, webhooks);

    /** Sends a request; the answer {code, desc, data} gives data as the type when code is "00". */
    public <T> T request(String method, String path, Object body, RequestOptions<?> requestOptions, Class<T> type,
            String... headerPairs) {
        // A missing data field gives null here.
        return objectMapper.convertValue(data(send(method, path, body, requestOptions, headerPairs).body()), type);
    }

    /** Sends a GET for a file, named by its Content-Disposition. */
    public FileDownloadResponse download(String path, RequestOptions<?> requestOptions) {
        HttpResponse<byte[]> response = send("GET", path, null, requestOptions);
        String contentType = response.headers().firstValue("Content-Type").orElse("");
        // A JSON answer to a file GET is the envelope: data throws ApiException when its code is
        // not "00", and otherwise the JSON bytes are returned as the file.
        if (contentType.startsWith("application/json")) {
            data(response.body());
        }
        String disposition = response.headers().firstValue("Content-Disposition").orElse("");
        // The first alternative drops everything up to and including filename= and an optional
        // quote, and the second drops a closing quote: attachment; filename="a.pdf" gives a.pdf. A
        // header without filename= is kept whole, and an absent header gives an empty name.
        return new FileDownloadResponse(disposition.replaceAll(".*filename=\"?|\"$", ""), contentType, response.body());
    }

    private HttpResponse<byte[]> send(String method, String path, Object body, RequestOptions<?> requestOptions,
            String... headerPairs) {
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path))
                    .header("x-client-id", clientId)
                    .header("x-api-key", apiKey)
                    .header("Content-Type", "application/json")
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                            : HttpRequest.BodyPublishers.ofByteArray(objectMapper.writeValueAsBytes(body)));
            // HttpRequest.Builder.headers rejects an empty array as well as an odd count, so it is
            // called only when pairs were passed.
            if (headerPairs.length > 0) {
                request.headers(headerPairs);
            }
            if (requestOptions != null && requestOptions.getHeaders() != null) {
                // header adds a value rather than replacing one, so an option header with the same
                // name as one set above is sent twice.
                requestOptions.getHeaders().forEach(request::header);
            }
            // Blocks the calling thread; the async proxies run this inside supplyAsync for methods
            // that return futures.
            return httpClient.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(method + " " + path + " failed", e);
        }
    }

    private JsonNode data(byte[] answer) {
        try {
            JsonNode node = objectMapper.readTree(answer);
            if (!"00".equals(node.path("code").asText())) {
                // A missing code reads as an empty string and is refused too; ApiException is
                // unchecked, so the IOException handler below does not catch it.
                throw new ApiException(node.path("code").asText(), node.path("desc").asText());
            }
            return node.get("data");
        } catch (IOException e) {
            // Jackson's parse errors are IOExceptions, so a body that is not JSON ends here.
            throw new IllegalStateException("The answer is not JSON", e);
        }
    }
}
