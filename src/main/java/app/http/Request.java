/*
 * Immutable HTTP request snapshot built from a RequestBuilder; newBuilder turns it back into an
 * editable builder carrying the same url, method, body and tags, plus a copy of the headers.
 */
package app.http;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;
    /**
     * Volatile so a value set by one thread is seen by others; no constructor sets it, so it
     * starts null.
     */
    public volatile CacheControl cacheControl;

    public Request(RequestBuilder builder) {

        this.url = (HttpUrl) builder.url;
        this.method = (String) builder.method;

        Headers.Builder headersBuilder = (Headers.Builder) builder.headers;
        // Throws NullPointerException here when the builder has no headers builder.
        headersBuilder.getClass();
        this.headers = headersBuilder.build();
        this.body = (RequestBody) builder.body;
        Map map = (Map) builder.tags;
        // Copied into an unmodifiable LinkedHashMap, so later edits to the builder's map cannot
        // reach this request; insertion order is kept.
        this.tags = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));

    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        builder.tags = Collections.emptyMap();

        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;

        Map map = this.tags;
        // A fresh mutable copy, so tags added on the new builder leave this request's map
        // untouched.
        builder.tags = map.isEmpty() ? Collections.emptyMap() : new LinkedHashMap(map);
        builder.headers = this.headers.newBuilder();

        return builder;
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.method + ", url=" + this.url + ", tags=" + this.tags + "}";
    }
}
