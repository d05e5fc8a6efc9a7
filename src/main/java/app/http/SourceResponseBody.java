package app.http;

import B5.t_2;

/**
 * Body with a fixed length over an existing source. contentType is always null, so string()
 * decodes with C5.d_2.i. The length is stored as given and never checked against the source.
 */
public final class SourceResponseBody extends ResponseBody {
    public final long contentLength;
    public final L5.e_2 source;

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final t_2 contentType() {

        return null;
    }

    @Override
    public final L5.g_2 source() {
        return this.source;
    }

    public SourceResponseBody(long contentLength, L5.e_2 source) {
        this.contentLength = contentLength;
        this.source = source;
    }
}
