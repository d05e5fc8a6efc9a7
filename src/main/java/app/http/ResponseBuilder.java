/*
 * Gathers the parts of a response in public mutable fields with no checks, so callers set them one
 * at a time.
 */
package app.http;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;

/**
 * The parts a {@link Response} is made from. The int constructor leaves every field null or zero;
 * Response.newBuilder fills them in.
 */
public final class ResponseBuilder {
    public Request request;
    public Protocol protocol;
    public int code;
    public String message;
    public Handshake handshake;
    /**
     * A Headers.Builder rather than Headers, so lines can still be added after the builder is
     * made.
     */
    public Headers.Builder headers;
    public ResponseBody body;
    public Response networkResponse;
    public Response cacheResponse;
    public Response priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public ResponseBuilder(int unused) {}
}
