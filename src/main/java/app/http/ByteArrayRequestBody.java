/*
 * Holds a media type, a byte count and a byte array in final fields; byteCount is stored as given,
 * not checked against the array's length.
 */
package app.http;

import okhttp3.MediaType;

/** A request body of the first byteCount bytes of an array, with its content type. */
public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }
}
