package app.http;

import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Body with a fixed length over an existing source. contentType is always null, so string()
 * decodes as UTF-8. The length is stored as given and never checked against the source.
 */
public final class SourceResponseBody extends ResponseBody {
    public final long contentLength;
    public final Buffer source;

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {

        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    public SourceResponseBody(long contentLength, Buffer source) {
        this.contentLength = contentLength;
        this.source = source;
    }
}
