/*
 * Merges two strings by alternating characters, starting with first, which must be the same length
 * as second or one character longer; for example, "ace" and "bd" give "abcde".
 */
package unnamed;

public abstract class StringInterleaver {

    public static String interleave(String first, String second) {
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            WindowHelper.throwIllegalArgument("Invalid input received");
            return null;
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // When first is one longer, its last character is appended with no partner.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }
}
