package vn.payos.crypto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Options of a signature: the HMAC algorithm, HmacSHA256 unless set. */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SignatureOptions {
    @Builder.Default
    private String algorithm = "HmacSHA256";
}
