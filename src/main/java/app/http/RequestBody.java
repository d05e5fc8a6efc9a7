package app.http;

import B5.C_2;
import B5.t_2;

import java.nio.charset.Charset;

public abstract class RequestBody {

    /**
     * If the content type names no charset or one Charset.forName rejects, the type is rebuilt
     * with "; charset=utf-8" appended and the text is encoded with C5.d_2.i.
     */
    public static C_2 create(t_2 contentType, String content) {

        Charset charset = C5.d_2.i;
        if (contentType != null) {
            Charset charset2 = null;
            try {
                String str = contentType.b;
                charset2 = str != null ? Charset.forName(str) : null;
            } catch (IllegalArgumentException unused) {
            }
            if (charset2 == null) {

                contentType = t_2.b(contentType + "; charset=utf-8");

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
    public static C_2 create(t_2 contentType, byte[] content) {
        int length = content.length;
        long j = length;
        byte[] bArr = C5.d_2.a;
        if ((0 | j) < 0 || (j - 0) < length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new C_2(contentType, length, content);
    }


}
