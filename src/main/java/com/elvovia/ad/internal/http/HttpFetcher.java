/*
 * Fetches a URL through an HttpConnectionClient and returns the outcome as a Result. Failures to
 * open, connect, read the status or read the body come back as failures carrying an AdError. Every
 * HTTP status, 4xx and 5xx included, comes back as a success holding an HttpFetchResponse. A 2xx
 * body is read fully into memory and kept either as text or as bytes, depending on the
 * Content-Type. A 3xx with a Location header is followed by a recursive GET that counts hops, so a
 * redirect loop ends in an error. Each path that opened a connection disconnects it before
 * returning.
 */
package com.elvovia.ad.internal.http;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.TextCharsets;
import com.elvovia.ad.internal.http.connection.DefaultHttpConnectionClient;
import com.elvovia.ad.internal.http.connection.HttpConnection;
import com.elvovia.ad.internal.http.connection.HttpConnectionClient;
import com.elvovia.ad.internal.util.Result;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Performs an HTTP request, reads the whole response body and follows redirects.
 */
public final class HttpFetcher {
    // Redirections followed for one fetch; more are taken for a loop.
    private static final int MAX_REDIRECTS = 20;

    /**
     * Each fetch, including each redirect hop, opens a new connection from this client.
     */
    public final HttpConnectionClient connection;

    public HttpFetcher(DefaultHttpConnectionClient connectionClient) {
        this.connection = connectionClient;
    }

    /**
     * Public entry point, which starts the redirect count at zero.
     */
    public final Result<HttpFetchResponse> fetch(
            String urlStr, String method,
            String requestPropertyKey, String requestPropertyValue) {
        return fetch(urlStr, method, requestPropertyKey, requestPropertyValue, 0);
    }

    private Result<HttpFetchResponse> fetch(
            String urlStr, String method,
            String requestPropertyKey, String requestPropertyValue, int redirects) {
        // The caller's single request property pair is passed on here; redirect hops pass null for
        // both.
        Result<? extends HttpConnection> connRes = this.connection.openConnection(urlStr, method,
                requestPropertyKey, null, "gzip, deflate", requestPropertyValue, 10000, 10000);
        if (!connRes.success) {
            return Result.failure(connRes.error);
        }
        HttpConnection conn = connRes.value;
        Result<Void> connectRes = conn.connect();
        if (!connectRes.success) {
            conn.disconnect();
            return Result.failure(connectRes.error);
        }
        Result<Integer> getCodeRes = conn.getResponseCode();
        if (!getCodeRes.success) {
            AdError error = getCodeRes.error;
            conn.disconnect();
            return Result.failure(error);
        }
        int code = getCodeRes.value;
        if (200 <= code && code < 300) { // 2xx statuses
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // This 16384-byte buffer is reused for every read, while the output stream grows as
            // needed, so the body size is limited only by memory.
            byte[] buf = new byte[16384];
            Result<Integer> readRes;
            do {
                readRes = conn.read(buf);
                if (!readRes.success) {
                    conn.disconnect();
                    return Result.failure(readRes.error);
                }
                int bytesRead = readRes.value;
                // A read that returns zero or fewer bytes ends the loop and is treated as the end
                // of the body.
                if (bytesRead <= 0) {
                    break;
                }
                data.write(buf, 0, bytesRead);
            } while (true);
            try {
                data.flush();
            } catch (IOException e) {
                conn.disconnect();
                return Result.failure(new AdError(AdErrorCode.HTTP_FETCHER_FLUSH_FAILED, e));
            }
            byte[] bytes = data.toByteArray();
            String contentTypeRaw = conn.getContentType();
            // The Content-Type is matched by substring. For example, "text/html; charset=utf-8" or
            // "application/javascript" give text, while "image/png" or a missing header give
            // bytes.
            boolean isText = contentTypeRaw != null && (contentTypeRaw.contains("text/") ||
                    contentTypeRaw.contains("javascript") ||
                    contentTypeRaw.contains("ecmascript") ||
                    contentTypeRaw.contains("application/json"));
            if (isText) {
                // Decoded with TextCharsets.defaultCharset, whatever charset the header names.
                String textBody = new String(bytes, TextCharsets.defaultCharset);
                conn.disconnect();
                return Result.success(new HttpFetchResponse(code, null, textBody));
            } else {
                conn.disconnect();
                return Result.success(new HttpFetchResponse(code, bytes, null));
            }
        } else if (300 <= code && code < 400) { // 3xx redirection
            String location = conn.getHeaderField("Location");
            if (location == null) {
                conn.disconnect();
                // A 3xx without a Location header is returned as a success with only the status
                // code.
                return Result.success(new HttpFetchResponse(code));
            } else {
                try {
                    // the location may be relative to the requested URL
                    URL fromUrl = new URL(urlStr);
                    // Resolving against urlStr means a Location of "/z" keeps the scheme and host
                    // of urlStr and replaces only its path.
                    URL redirectUrl = new URL(fromUrl, location);
                    conn.disconnect();
                    // redirects is 0 on the first request, so 20 redirects are followed and a 3xx
                    // received at redirects == 20 fails.
                    if (redirects >= MAX_REDIRECTS) {
                        return Result.failure(new AdError(AdErrorCode.HTTP_FETCHER_TOO_MANY_REDIRECTS));
                    }
                    // do an immediate recursive fetch for the redirection URL:
                    return fetch(redirectUrl.toString(), "GET", null, null, redirects + 1);
                } catch (MalformedURLException e) {
                    conn.disconnect();
                    return Result.failure(new AdError(AdErrorCode.HTTP_FETCHER_INVALID_REDIRECT_URL, e));
                }
            }
        } else {
            conn.disconnect();
            // Any other status, such as 1xx, 4xx or 5xx, is returned with its code only, and the
            // body is not read.
            return Result.success(new HttpFetchResponse(code));
        }
    }
}
