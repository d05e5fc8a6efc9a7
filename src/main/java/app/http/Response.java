package app.http;

import B5.E_2;
import B5.o_2;
import B5.p_2;
import B5.w_2;

import java.io.Closeable;

/**
 * Immutable response. newBuilder copies every field into a fresh E_2, so a modified response never
 * changes this one.
 */
public final class Response implements Closeable {
    public final Request request;
    public final w_2 protocol;
    public final int code;
    public final String message;
    public final o_2 handshake;
    public final p_2 headers;
    public final ResponseBody body;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    /**
     * Both timestamps are in milliseconds, taken as given from the builder.
     */
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public Response(E_2 builder) {
        this.request = builder.a;
        this.protocol = builder.b;
        this.code = builder.c;
        this.message = builder.d;
        this.handshake = builder.e;

        r4.i_2 d1 = builder.f;
        d1.getClass();
        this.headers = new p_2(d1);

        this.body = builder.g;
        this.networkResponse = builder.h;
        this.cacheResponse = builder.i;
        this.priorResponse = builder.j;
        this.sentRequestAtMillis = builder.k;
        this.receivedResponseAtMillis = builder.l;
    }

    /**
     * Returns null when the header is absent.
     */
    public final String header(String str) {

        String c2 = this.headers.c(str);
        return c2 == null ? null : c2;
    }


    public final E_2 newBuilder() {
        E_2 builder = new E_2(0);
        builder.a = this.request;
        builder.b = this.protocol;
        builder.c = this.code;
        builder.d = this.message;
        builder.e = this.handshake;
        builder.f = this.headers.e();
        builder.g = this.body;
        builder.h = this.networkResponse;
        builder.i = this.cacheResponse;
        builder.j = this.priorResponse;
        builder.k = this.sentRequestAtMillis;
        builder.l = this.receivedResponseAtMillis;
        return builder;
    }

    @Override
    public final void close() {
        ResponseBody responseBody = this.body;
        // A response built without a body cannot be closed. Callers must check body before using
        // try-with-resources.
        if (responseBody == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        responseBody.close();
    }

    @Override
    public final String toString() {
        // Reads request.url, so the request must be non-null.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
