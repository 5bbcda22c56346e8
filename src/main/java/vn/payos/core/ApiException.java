package vn.payos.core;

import lombok.Getter;

/** A refused request: the API's code (any but "00") and its description. */
@Getter
public class ApiException extends RuntimeException {
    private final String code;
    private final String desc;

    /**
     * code may be null, as for a failed webhook signature. The message then begins with "null: ".
     */
    public ApiException(String code, String desc) {
        super(code + ": " + desc);
        this.code = code;
        this.desc = desc;
    }
}
