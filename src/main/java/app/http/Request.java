package app.http;

import B5.d_2;
import B5.p_2;
import B5.r_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final r_2 url;
    public final String method;
    public final p_2 headers;
    public final RequestBody body;
    public final Map tags;
    /**
     * Volatile, so a value written by one thread is seen by others without a lock.
     */
    public volatile d_2 cacheControl;

    public Request(RequestBuilder builder) {

        this.url = (r_2) builder.url;
        this.method = (String) builder.method;

        r4.i_2 d1 = (r4.i_2) builder.headers;
        d1.getClass();
        this.headers = new p_2(d1);
        this.body = (RequestBody) builder.body;
        byte[] bArr = C5.d_2.a;
        Map map = (Map) builder.tags;
        // Tags are copied into a LinkedHashMap, which keeps insertion order, and wrapped as
        // unmodifiable. Later changes to the builder's map do not reach this request.
        this.tags = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));

    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        builder.tags = Collections.emptyMap();

        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;

        Map map = this.tags;
        // The copy is a mutable LinkedHashMap unless the tags are empty, in which case the shared
        // immutable empty map is used.
        builder.tags = map.isEmpty() ? Collections.emptyMap() : new LinkedHashMap(map);
        builder.headers = this.headers.e();

        return builder;
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.method + ", url=" + this.url + ", tags=" + this.tags + "}";
    }
}
