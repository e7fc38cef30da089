/*
 * Provides UTF-8 helpers. The first decodes a ByteBuffer range through a processor picked once at
 * class load. The second counts a string's encoded byte length. The third packs the bytes of an
 * unfinished trailing sequence into one int. decodeBuffer picks the array, direct or generic
 * decoding path by how the buffer is backed. partialCodePoint passes one to three trailing bytes
 * to the packing helpers, which return -1 when a byte falls outside the accepted signed ranges.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Utf8 {

    // Processor variant chosen from the runtime's capabilities
    public static final Utf8Processor PROCESSOR =
            UnsafeAccess.supportsArrays && UnsafeAccess.supportsBuffers && !Platform.isAndroid()
                    ? new Utf8ProcessorImpl(1)
                    : new Utf8ProcessorImpl(0);

    /**
     * Looks at the bytes from index-1 up to byteLimit-1, so at most two bytes may follow index-1;
     * with none following, a lone byte above -12 gives -1 and any other is returned as is.
     */
    public static int partialCodePoint(int index, byte[] buffer, int byteLimit) {
        byte b1 = buffer[index - 1];
        switch (byteLimit - index) {
            case 0:
            {
                if (b1 > -12) {
                    return -1;
                }
                return b1;
            }
            case 1:
            {
                byte b2 = buffer[index];
                return Utf8.twoByteCodePoint(b1, b2);
            }
            case 2:
            {
                byte b2 = buffer[index];
                byte b3 = buffer[index + 1];
                return Utf8.threeByteCodePoint(b1, b2, b3);
            }
            default:
                Assertions.unreachable();
                return 0;
        }
    }

    /**
     * Decodes {@code size} bytes of {@code buffer}, starting at {@code index}, into a new {@link String}.
     */
    public static String decodeBuffer(ByteBuffer buffer, int index, int size)
            throws InvalidUtf8Exception {
        Utf8Processor processor = PROCESSOR;
        if (buffer.hasArray()) {
            // The array offset is added so index counts from the buffer's own start, not from the
            // backing array.
            return processor.decodeArray(buffer.arrayOffset() + index, buffer.array(), size);
        }
        if (buffer.isDirect()) {
            return processor.decodeDirect(buffer, index, size);
        }
        // Fallback for a buffer that is neither array-backed nor direct.
        return Utf8Processor.decodeGeneric(buffer, index, size);
    }

    /**
     * Example: "héllo" has 5 chars and é lies between 128 and 2047, giving 6; '€' at or above
     * U+0800 adds 2 for 3 bytes; a valid surrogate pair adds 2 to its 2 chars, for 4.
     */
    public static int encodedLength(String s) {
        // Number of bytes needed to encode s as UTF-8
        int sLen = s.length();
        int general = 0;
        int i;
        int j;
        char c;
        j = 0;
        // Skips the ASCII prefix, where each char is exactly one byte and needs no extra count.
        while (j < sLen && s.charAt(j) < 128) {
            ++j;
        }
        i = sLen;
        while (j < sLen) {
            c = s.charAt(j);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, so only chars from
                // 128 to 2047 add a byte.
                i += (127 - c) >>> 31;
                ++j;
            } else {
                // From here on: one extra byte below U+0800, two above, and a surrogate pair counts once
                int len = s.length();
                for (; j < len; j++) {
                    char c2 = s.charAt(j);
                    if (c2 < 2048) {
                        general += (127 - c2) >>> 31;
                    } else {
                        general += 2;
                        if ('\ud800' <= c2 && c2 <= '\udfff') {
                            // A surrogate that is not part of a valid pair makes codePointAt
                            // return a value below 65536 and throws; for a valid pair, j skips the
                            // low half so the pair is counted once.
                            if (Character.codePointAt(s, j) < 65536) {
                                throw new UnpairedSurrogateException(j, len);
                            }
                            j++;
                        }
                    }
                }
                i += general;
                break;
            }
        }

        // A sum that wrapped past Integer.MAX_VALUE ends up below sLen; the message shows the true
        // length by adding 2^32 back.
        if (i < sLen) {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (i + (1L << 32)));
        }
        return i;
    }

    public static int twoByteCodePoint(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // byte2 shifted 8 bits is XORed onto byte1; byte1 has to be at most -12 and byte2 at
            // most -65 as signed values, or -1 is returned.
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    public static int threeByteCodePoint(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            // Same packing, with byte3 shifted 16 bits; each following byte has to be at most -65.
            return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
        }
        return -1;
    }
}
