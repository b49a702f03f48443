package com.selrero.perfectdoc.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's multipart parameter builder:
 * text fields and files, sent as one multipart/form-data body by an older (Volley) request.
 */
public class MultipartParams {

    private final String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
    private final List<Object[]> parts = new ArrayList<>();

    /** A text field; a null value is sent empty. */
    public void addField(String name, String value) {
        parts.add(new Object[]{name, value == null ? "" : value, null});
    }

    /** A file field read from the stream when the body is built; closed then if close is true. */
    public void addFile(String name, String fileName, InputStream data, boolean close) {
        parts.add(new Object[]{name, fileName, data, close});
    }

    public String contentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** The body: each part, then the closing boundary. */
    public byte[] body() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] part : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
            InputStream data = (InputStream) part[2];
            if (data == null) {
                head.append("\r\n\r\n").append(part[1]).append("\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                continue;
            }
            head.append("; filename=\"").append(part[1]).append("\"\r\n")
                    .append("Content-Type: application/octet-stream\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            byte[] chunk = new byte[4096];
            try {
                for (int n; (n = data.read(chunk)) > 0; ) {
                    out.write(chunk, 0, n);
                }
            } finally {
                if ((Boolean) part[3]) {
                    data.close();
                }
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
