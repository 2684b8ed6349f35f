/*
 * Static string helpers: case-insensitive equality that accepts nulls, a run of asterisks of a
 * given length, replacement of every occurrence of a literal substring, and a prefix test whose
 * case sensitivity a flag chooses.
 */
package unnamed;

public abstract class StringReplacer extends NumberParser {
    public static boolean equalsIgnoreCaseNullSafe(String str, String str2) {
        // Two nulls are equal, and a single null equals nothing.
        return str == null ? str2 == null : str.equalsIgnoreCase(str2);
    }

    /**
     * For example, stars(3) is "***"; a count of 0 gives an empty result and a negative count
     * throws.
     */
    public static String stars(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + i + ".");
        } else if (i == 0) {
            return "";
        } else {
            if (i != 1) {
                char[] cArr = new char[i];
                for (int i2 = 0; i2 < i; i2++) {
                    cArr[i2] = '*';
                }
                return new String(cArr);
            }
            return "*";
        }
    }

    public static String replaceAllOccurrences(String str, String str2, String str3) {
        int indexOf = StringUtils.indexOf(str, str2, 0, false);
        if (indexOf < 0) {
            // With no match, the input string itself is returned.
            return str;
        }
        int length = str2.length();
        // The search steps at least one character past each match, so an empty search string still
        // moves forward.
        int max = Math.max(length, 1);
        // Capacity for a single replacement; it goes negative only on int overflow, which is
        // reported as OutOfMemoryError.
        int length2 = (str.length() - length) + str3.length();
        if (length2 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length2);
        int i = 0;
        // Trace: replacing "." with "-" in "a.b.c" copies "a-", then "b-", then the tail "c",
        // giving "a-b-c".
        do {
            sb.append((CharSequence) str, i, indexOf);
            sb.append(str3);
            i = indexOf + length;
            if (indexOf >= str.length()) {
                break;
            }
            indexOf = StringUtils.indexOf(str, str2, indexOf + max, false);
        } while (indexOf > 0);
        sb.append((CharSequence) str, i, str.length());
        return sb.toString();
    }

    public static boolean startsWithOptionalCase(String str, String str2, boolean z) {
        if (!z) {
            // Without the flag, the check is a plain case-sensitive startsWith.
            return str.startsWith(str2);
        }
        int length = str2.length();
        if (!z) {
            return str.regionMatches(0, str2, 0, length);
        }
        // Ignores case over the prefix's length; a string shorter than the prefix gives false.
        return str.regionMatches(z, 0, str2, 0, length);
    }
}
