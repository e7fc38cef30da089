/*
 * Computes how many bytes a Java string takes in UTF-8 and holds a shared sizer chosen once when
 * the class loads.
 */
package unnamed;

public abstract class Utf82 {

    public static final QueryHelper SIZER;

    // Counts the UTF-8 encoded length of the string, rejecting unpaired surrogates.
    public static int utf8Length(String string) {
        int utf16Length = string.length();
        int extraBytes = 0;
        int index;
        // Skips the leading ASCII run, where each char is exactly one byte, so a pure ASCII string
        // returns its length without further work.
        for (index = 0; index < utf16Length && string.charAt(index) < '\u0080'; index++) {}
        int encodedLength = utf16Length;
        while (index < utf16Length) {
            char current = string.charAt(index);
            if (current < '\u0800') {
                // The shift yields 1 only when the char is above 127, adding the second byte
                // needed for characters from 0x80 to 0x7FF.
                encodedLength += 127 - current >>> 31;
                index++;
                continue;
            }
            int length = string.length();
            for (; index < length; index++) {
                char next = string.charAt(index);
                if (next < '\u0800') {
                    extraBytes += 127 - next >>> 31;
                } else {
                    // Characters from 0x800 up take three bytes; a valid surrogate pair also gets
                    // 2 here and skips its low half, totalling four bytes for one supplementary
                    // code point. Example: "aé€" gives 3 + 1 + 2 = 6.
                    extraBytes += 2;
                    if ('\ud800' <= next && next <= '\udfff') {
                        // codePointAt returns a value below 65536 only for a lone surrogate, so
                        // any unpaired high or low surrogate is rejected.
                        if (Character.codePointAt(string, index) < 65536) {
                            throw new InvalidSurrogateException(index, length);
                        }
                        index++;
                    }
                }
            }
            encodedLength += extraBytes;
            break;
        }
        // A total below the char count can only come from int overflow; adding 2^32 in the message
        // shows the true length.
        if (encodedLength < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encodedLength + 4294967296L));
        }
        return encodedLength;
    }

    static {
        // Runs once at class load and fixes which of the two SizerImpl modes SIZER uses.
        SIZER = p44.e && p44.d && !g8.a() ? new SizerImpl(1) : new SizerImpl(0);
    }
}
