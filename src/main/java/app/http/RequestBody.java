package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.internal.Util;

public abstract class RequestBody {

    /**
     * If the content type names no charset or one Charset.forName rejects, the type is rebuilt
     * with "; charset=utf-8" appended and the text is encoded in UTF-8.
     */
    public static ByteArrayRequestBody create(MediaType contentType, String content) {

        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            Charset charset2 = null;
            try {
                String str = contentType.parameter("charset");
                charset2 = str != null ? Charset.forName(str) : null;
            } catch (IllegalArgumentException unused) {
            }
            if (charset2 == null) {

                contentType = MediaType.parse(contentType + "; charset=utf-8");

            } else {
                charset = charset2;
            }
        }
        return create(contentType, content.getBytes(charset));
    }

    /**
     * The whole array becomes the body: offset 0, with the byte count equal to its length. Null
     * content throws NullPointerException.
     */
    public static ByteArrayRequestBody create(MediaType contentType, byte[] content) {
        int length = content.length;
        long j = length;
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        if ((0 | j) < 0 || (j - 0) < length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayRequestBody(contentType, length, content);
    }


}
