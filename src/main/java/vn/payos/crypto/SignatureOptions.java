package vn.payos.crypto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Options of a signature: the HMAC algorithm, HmacSHA256 unless set. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SignatureOptions {
    /**
     * Any Mac name the JDK knows, such as HmacSHA512, can be used here.
     */
    private String algorithm = "HmacSHA256";
}
