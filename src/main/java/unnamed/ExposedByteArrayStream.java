/*
 * ByteArrayOutputStream whose getBuffer returns the internal buf array itself, which may be longer
 * than size().
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }
}
