package app.http;

import B5.t_2;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract t_2 contentType();

    public abstract L5.g_2 source();

    @Override
    public final void close() {
        C5.d_2.e(source());
    }

    /**
     * The source is closed in the finally block whether or not reading succeeds. A missing or
     * unknown charset name falls back to C5.d_2.i.
     */
    public final String string() {
        L5.g_2 source = source();
        try {
            t_2 contentType = contentType();
            Charset charset = C5.d_2.i;
            if (contentType != null) {
                try {
                    String str = contentType.b;
                    if (str != null) {
                        charset = Charset.forName(str);
                    }
                } catch (IllegalArgumentException unused) {
                    charset = C5.d_2.i;
                }
            }
            return source.q(C5.d_2.b(source, charset));
        } finally {
            C5.d_2.e(source);
        }
    }
}
