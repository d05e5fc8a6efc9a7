/*
 * Factory methods that turn text or bytes into a ByteArrayRequestBody; the string form picks a
 * charset from the media type and then delegates to the byte form.
 */
package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

public abstract class RequestBody {

    /**
     * If the content type names no charset or one Charset.forName rejects, the type is rebuilt
     * with "; charset=utf-8" appended and the text is encoded in UTF-8.
     */
    public static ByteArrayRequestBody create(MediaType contentType, String content) {

        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            Charset requested = null;
            try {
                String charsetName = contentType.parameter("charset");
                // UnsupportedCharsetException and IllegalCharsetNameException both extend
                // IllegalArgumentException, so either one leaves requested null.
                requested = charsetName != null ? Charset.forName(charsetName) : null;
            } catch (IllegalArgumentException unused) {
            }
            if (requested == null) {

                contentType = MediaType.parse(contentType + "; charset=utf-8");

            } else {
                charset = requested;
            }
        }
        // A null content throws NullPointerException here.
        return create(contentType, content.getBytes(charset));
    }

    public static ByteArrayRequestBody create(MediaType contentType, byte[] content) {
        int length = content.length;
        long arraySize = length;
        // Range check with offset 0 and a byte count equal to the array length; a null array has
        // already thrown at content.length.
        if ((0 | arraySize) < 0 || (arraySize - 0) < length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayRequestBody(contentType, length, content);
    }


}
