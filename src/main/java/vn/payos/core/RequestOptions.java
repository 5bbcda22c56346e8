package vn.payos.core;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Per-request options: extra headers sent with the request of type T. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RequestOptions<T> {
    /**
     * Sent after the client's own headers. Null sends none.
     */
    private Map<String, String> headers;
}
