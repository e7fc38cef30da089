/*
 * Appends bytes to a growable buffer, with position marking the next free slot. Escaped writes
 * turn 0 and -1 into two-byte pairs, inverted writes store the bitwise complement, and signed
 * longs take 1 to 10 bytes whose leading bits carry the length. Every write goes through
 * ensureCapacity before touching the buffer.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

final public class OrderedByteWriter {
    /**
     * Indexed by encoded length; writeSignedLong XORs a row's two bytes over the first two output
     * bytes.
     */
    public static final byte[][] ENCODED_SIGN_BYTES = {
            new byte[]{0, 0},
            new byte[]{(byte) 0x80, 0},
            new byte[]{(byte) 0xc0, 0},
            new byte[]{(byte) 0xe0, 0},
            new byte[]{(byte) 0xf0, 0},
            new byte[]{(byte) 0xf8, 0},
            new byte[]{(byte) 0xfc, 0},
            new byte[]{(byte) 0xfe, 0},
            new byte[]{(byte) 0xff, 0},
            new byte[]{(byte) 0xff, (byte) 0x80},
            new byte[]{(byte) 0xff, (byte) 0xc0},
    };

    public byte[] buffer;
    public int position;

    /**
     * Grows by doubling, or to exactly the needed size when doubling falls short; e.g. length 4,
     * position 3, writeNum 6 gives 9 rather than 8.
     */
    public void ensureCapacity(int writeNum) {
        if (position + writeNum <= buffer.length) return;
        int newLength = buffer.length * 2;
        if (newLength < position + writeNum) {
            newLength = position + writeNum;
        }
        buffer = Arrays.copyOf(buffer, newLength);
    }

    public void writeEscapedByte(byte b) {
        // Zero becomes 0 then -1, and -1 becomes -1 then 0, so neither value is ever written
        // alone; any other byte is written once.
        if (b == 0) {
            writeByte((byte) 0);
            writeByte((byte) -1);
        } else if (b == -1) {
            writeByte((byte) -1);
            writeByte((byte) 0);
        } else {
            writeByte(b);
        }
    }

    /**
     * Uses the same pairs as writeEscapedByte but complements each byte, so 0 emits -1 then 0 and
     * -1 emits 0 then -1.
     */
    public void writeInvertedEscapedByte(byte b) {
        if (b == 0) {
            writeInvertedByte((byte) 0);
            writeInvertedByte((byte) -1);
        } else if (b == -1) {
            writeInvertedByte((byte) -1);
            writeInvertedByte((byte) 0);
        } else {
            writeInvertedByte(b);
        }
    }

    public void writeByte(byte b) {
        ensureCapacity(1);
        buffer[position++] = b;
    }

    public void writeInvertedByte(byte b) {
        ensureCapacity(1);
        buffer[position++] = (byte) ~b;
    }

    public void writeSignedLong(long l) {
        // Folds negatives onto their complement so one magnitude test serves both signs; e.g. -5
        // gives 4.
        long nb = l < 0 ? ~l : l;
        // Values from -64 to 63 fit in one byte, and the XOR flips its top bit: 5 is stored as
        // 0x85 and -1 as 0x7f.
        if (nb < 64) {
            ensureCapacity(1);
            buffer[position++] = (byte) ((l) ^ (ENCODED_SIGN_BYTES[1][0]));
            return;
        }

        // usedBits counts magnitude bits plus one sign bit; e.g. 100 has 57 leading zeros, giving
        // 8.
        int usedBits = 65 - Long.numberOfLeadingZeros(nb < 0L ? ~nb : nb);
        RoundingMode mode = RoundingMode.UP;
        int len = MathHelper.divideRoundingUp(usedBits, 7);

        ensureCapacity(len);

        // Lengths below 2 are rejected, and ENCODED_SIGN_BYTES has rows only up to 10, so len must
        // lie between 2 and 10.
        if (len < 2)
            throw new AssertionError(
                    String.format("Invalid length (%d) returned by signedNumLength", len));
        // sb is the sign-fill byte for the leading slots of 9- and 10-byte forms, which the loop's
        // eight value bytes do not reach.
        byte sb = (l < 0L) ? (byte) 0xff : 0;
        int pos = position;
        if (len == 10) {
            pos += 2;
            buffer[position] = sb;
            buffer[position + 1] = sb;
        } else if (len == 9) {
            pos += 1;
            buffer[position] = sb;
        }

        final int end = position + len - 1;
        // Writes l big-endian from the last byte backwards, and the arithmetic shift keeps sign
        // bits for negatives; e.g. 100 with len 2 leaves 0x00 0x64.
        for (int i = end; i >= pos; --i) {
            buffer[i] = (byte) (l & 0xffL);
            l >>= 8;
        }
        // The length header is XORed over the top bits, so with len 2 the value 100 ends up as
        // 0xc0 0x64.
        buffer[position] ^= ENCODED_SIGN_BYTES[len][0];
        buffer[position + 1] ^= ENCODED_SIGN_BYTES[len][1];
        position += len;
    }
}
