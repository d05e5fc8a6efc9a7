// Stand-in for the ad SDK's fetched response (outside code, not served): the status and a body as bytes or text.
package com.elvovia.ad.internal.http;

public final class HttpFetchResponse {
    public final int code;
    public final byte[] bytes;
    public final String text;

    public HttpFetchResponse(int code) {
        this(code, null, null);
    }

    public HttpFetchResponse(int code, byte[] bytes, String text) {
        this.code = code;
        this.bytes = bytes;
        this.text = text;
    }
}
