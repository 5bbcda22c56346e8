/*
 * A downloaded file: its name, content type and raw body bytes.
 */
package vn.payos.core;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FileDownloadResponse {
    private String filename;
    private String contentType;
    private byte[] data;
}
