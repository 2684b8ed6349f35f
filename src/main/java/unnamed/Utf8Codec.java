/*
 * bytesToString and stringToBytes map each byte to one char in the range 0 to 255 and back.
 * writeUtf8 encodes a char array as UTF-8 into a stream, and the two ASCII helpers change only
 * plain Latin letters.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;

/**
 * Helpers for converting between Strings and byte arrays and for ASCII case changes.
 */
public abstract class Utf8Codec {

    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        // INIT_FLAG is always 0. Exceptions from the privileged lookup or from the fallback are
        // caught, so they do not stop the class from loading.
        try {
            String result = (String) AccessController.doPrivileged(new LineSeparatorAction());
        } catch (Exception e) {
            try {
                String.format("");
            } catch (Exception e2) {
                // Ignore
            }
        }
    }

    // Pack bytes into a String.
    public static String bytesToString(byte[] bytes) {
        int length = bytes.length;
        char[] newName = new char[length];
        for (int i = 0; i != length; i++) {
            // Masking with 0xFF stops sign extension, so byte -23 (0xE9) becomes U+00E9 rather
            // than a negative char.
            newName[i] = (char) (bytes[i] & 0xFF);
        }
        return new String(newName);
    }

    // Keeps the low byte of each char.
    public static byte[] stringToBytes(String string) {
        int length = string.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i != length; i++) {
            // Chars above U+00FF lose their high bits; for example, U+20AC becomes 0xAC. Only
            // chars up to U+00FF survive a round trip through bytesToString.
            bytes[i] = (byte) string.charAt(i);
        }
        return bytes;
    }

    public static String toLowerAscii(String string) {
        boolean changed = false;
        char[] chars = string.toCharArray();
        // Only A to Z change, whatever the locale, and the original instance is returned when
        // nothing changed.
        for (int i = 0; i != chars.length; i++) {
            char ch = chars[i];
            if (('A' <= ch) && ('Z' >= ch)) {
                changed = true;
                chars[i] = (char) ((ch - 'A') + 'a');
            }
        }
        if (changed) {
            return new String(chars);
        }
        return string;
    }

    public static void writeUtf8(char[] str, ByteArrayOutputStream out) throws IOException {
        for (int offset = 0; offset < str.length; offset++) {
            int value = (int) str[offset];
            // Chars take one, two or three bytes depending on their range. For example, 'é' (0xE9)
            // gives C3 A9 and '€' (0x20AC) gives E2 82 AC.
            if (value < 0x80) {
                out.write(value);
            } else if (value < 0x0800) {
                out.write((value >> 6) | 0xC0);
                out.write((value & 0x3F) | 0x80);
            } else if ((value >= 0xD800) && (value <= 0xDFFF)) {
                //
                // surrogate pair
                //
                offset++;
                // A high surrogate must be followed by another char. A low surrogate first, or a
                // surrogate at the end, goes to WindowHelper.throwIllegalState and writing stops,
                // leaving the bytes already written in out.
                if (offset >= str.length) {
                    WindowHelper.throwIllegalState("invalid UTF-16 codepoint");
                    return;
                }

                int w1 = value;
                char w2 = str[offset];

                if (w1 > 0xDBFF) {
                    WindowHelper.throwIllegalState("invalid UTF-16 codepoint");
                    return;
                }

                // The pair joins into one code point: U+D83D U+DE00 gives 0x1F600, which is
                // written as F0 9F 98 80.
                value = (((w1 & 0x03FF) << 10) | (w2 & 0x03FF)) + 0x10000;
                out.write((value >> 18) | 0xF0);
                out.write(((value >> 12) & 0x3F) | 0x80);
                out.write(((value >> 6) & 0x3F) | 0x80);
                out.write((value & 0x3F) | 0x80);
            } else {
                out.write((value >> 12) | 0xE0);
                out.write(((value >> 6) & 0x3F) | 0x80);
                out.write((value & 0x3F) | 0x80);
            }
        }
    }

    public static String toUpperAscii(String string) {
        boolean changed = false;
        char[] chars = string.toCharArray();
        for (int i = 0; i != chars.length; i++) {
            char ch = chars[i];
            // This mirrors toLowerAscii for a to z, again ignoring locale and returning the same
            // instance when no letter changed.
            if (('a' <= ch) && ('z' >= ch)) {
                changed = true;
                chars[i] = (char) ((ch - 'a') + 'A');
            }
        }
        if (changed) {
            return new String(chars);
        }
        return string;
    }
}
