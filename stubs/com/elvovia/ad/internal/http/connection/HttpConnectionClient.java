// Stand-in for the ad SDK's connection factory (outside code, not served).
package com.elvovia.ad.internal.http.connection;

import com.elvovia.ad.internal.util.Result;

public interface HttpConnectionClient {
    Result<? extends HttpConnection> openConnection(String url, String method, String propertyKey, byte[] body,
            String acceptEncoding, String propertyValue, int connectTimeoutMillis, int readTimeoutMillis);
}
