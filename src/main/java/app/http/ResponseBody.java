/*
 * Abstract response body: subclasses supply the length, media type and a byte source, and this
 * class closes that source and decodes it to text.
 */
package app.http;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSource;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    @Override
    public final void close() {
        // Closes whatever source() returns at this moment; checked exceptions from close are
        // ignored.
        Util.closeQuietly(source());
    }

    /**
     * The source is closed in the finally block whether or not reading succeeds. A missing or
     * unknown charset name falls back to UTF-8.
     */
    public final String string() throws IOException {
        // Fetched before the try, so if source() throws there is nothing to close.
        BufferedSource source = source();
        try {
            MediaType contentType = contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String charsetName = contentType.parameter("charset");
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException unused) {
                    charset = StandardCharsets.UTF_8;
                }
            }
            // A byte order mark at the start overrides the chosen charset and is consumed; without
            // one, the chosen charset is used.
            return source.readString(Util.readBomAsCharset(source, charset));
        } finally {
            Util.closeQuietly(source);
        }
    }
}
