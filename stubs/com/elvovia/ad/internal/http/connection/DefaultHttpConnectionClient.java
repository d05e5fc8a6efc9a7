// Stand-in for the ad SDK's connection factory (outside code, not served): opens java.net connections.
package com.elvovia.ad.internal.http.connection;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.util.Result;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpConnectionClient implements HttpConnectionClient {
    @Override
    public Result<HttpConnection> openConnection(String url, String method, String propertyKey, byte[] body,
            String acceptEncoding, String propertyValue, int connectTimeoutMillis, int readTimeoutMillis) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(readTimeoutMillis);
            conn.setRequestProperty("Accept-Encoding", acceptEncoding);
            if (propertyKey != null) {
                conn.setRequestProperty(propertyKey, propertyValue);
            }
            return Result.success(new HttpConnection(conn, body));
        } catch (IOException | ClassCastException e) {
            return Result.failure(new AdError(AdErrorCode.HTTP_CONNECTION_OPEN_FAILED, e));
        }
    }
}
