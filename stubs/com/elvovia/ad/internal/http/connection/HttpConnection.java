// Stand-in for the ad SDK's connection (outside code, not served): one java.net request, body decoded by its encoding.
package com.elvovia.ad.internal.http.connection;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.util.Result;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public final class HttpConnection {
    public final HttpURLConnection conn;
    public final byte[] body;
    public InputStream in;

    public HttpConnection(HttpURLConnection conn, byte[] body) {
        this.conn = conn;
        this.body = body;
    }

    public Result<Void> connect() {
        try {
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            conn.connect();
            return Result.success(null);
        } catch (IOException e) {
            return Result.failure(new AdError(AdErrorCode.HTTP_CONNECTION_IO_FAILED, e));
        }
    }

    public Result<Integer> getResponseCode() {
        try {
            return Result.success(conn.getResponseCode());
        } catch (IOException e) {
            return Result.failure(new AdError(AdErrorCode.HTTP_CONNECTION_IO_FAILED, e));
        }
    }

    /** Reads the next bytes of the body into buf; -1 at its end. */
    public Result<Integer> read(byte[] buf) {
        try {
            if (in == null) {
                String encoding = conn.getContentEncoding();
                in = conn.getInputStream();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    in = new GZIPInputStream(in);
                } else if ("deflate".equalsIgnoreCase(encoding)) {
                    in = new InflaterInputStream(in);
                }
            }
            return Result.success(in.read(buf));
        } catch (IOException e) {
            return Result.failure(new AdError(AdErrorCode.HTTP_CONNECTION_IO_FAILED, e));
        }
    }

    public String getContentType() {
        return conn.getContentType();
    }

    public String getHeaderField(String name) {
        return conn.getHeaderField(name);
    }

    public void disconnect() {
        conn.disconnect();
    }
}
