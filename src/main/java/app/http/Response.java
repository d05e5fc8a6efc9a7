/*
 * Immutable HTTP response assembled from a ResponseBuilder, with links to the network, cache and
 * prior responses it came from. newBuilder reverses the step, and close passes through to the
 * body.
 */
package app.http;

import java.io.Closeable;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;

/**
 * Immutable response. newBuilder copies every field into a fresh ResponseBuilder, so a modified response never
 * changes this one.
 */
public final class Response implements Closeable {
    public final Request request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public Response(ResponseBuilder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;

        Headers.Builder headersBuilder = builder.headers;
        // Throws NullPointerException if the builder has no headers builder.
        headersBuilder.getClass();
        this.headers = headersBuilder.build();

        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public final String header(String name) {
        // Headers.get returns the last value for a name, matched ignoring case, or null when the
        // name is absent.
        return this.headers.get(name);
    }


    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // The headers are copied into a new builder, but the body and linked responses are the
        // same instances, so closing the body through either response closes it for both.
        builder.headers = this.headers.newBuilder();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        return builder;
    }

    @Override
    public final void close() {
        ResponseBody responseBody = this.body;
        // A response built without a body throws here instead of doing nothing, so callers must
        // check body before calling close.
        if (responseBody == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        responseBody.close();
    }

    @Override
    public final String toString() {
        // Reads request.url, so a response with no request throws NullPointerException here.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
