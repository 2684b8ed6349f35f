/*
 * Splits a string on a chosen separator, returning one token per nextToken call. A single cursor,
 * mTokenStart, marks the separator that ended the previous token. Backslash and double quote are
 * reserved for escaping and quoting, so the constructor rejects them as separators. Escape and
 * quote characters are kept in the returned tokens.
 */
package unnamed;

public final class DirectoryPathTokenizer {
    public final String mString;
    public final char mSeperator;
    public int mTokenStart;

    public DirectoryPathTokenizer(String string, char separator) {
        if (separator == '\\' || separator == '\"') {
            Logger2.reportError("reserved separator character");
            throw null;
        }
        this.mString = string;
        this.mSeperator = separator;
        // Starting at -1 makes the first token begin at index 0. For an empty string the cursor
        // starts at 0, which equals the length, so the first call returns null.
        this.mTokenStart = string.length() < 1 ? 0 : -1;
    }

    public final String nextToken() {
        if (this.mTokenStart >= this.mString.length()) {
            return null;
        }
        // Example with separator ',' on a\,b,c: the escaped comma is skipped and "a\,b" is
        // returned. The next call returns "c" and the one after returns null. A trailing separator
        // yields a final empty token.
        int start = this.mTokenStart + 1;
        boolean escaped = false;
        boolean quoted = false;
        // A backslash escapes the next character; separators inside double quotes are ignored.
        while (true) {
            this.mTokenStart++;
            if (this.mTokenStart >= this.mString.length()) {
                break;
            }
            char charAt = this.mString.charAt(this.mTokenStart);
            if (escaped) {
                escaped = false;
            } else if (charAt == '\"') {
                quoted = !quoted;
            } else if (!quoted) {
                if (charAt == '\\') {
                    escaped = true;
                } else if (charAt == this.mSeperator) {
                    return this.mString.substring(start, this.mTokenStart);
                }
            }
        }
        // A string ending inside quotes or right after a backslash gives null. The cursor is
        // already at the end, so every later call also returns null.
        if (escaped || quoted) {
            Logger2.reportError("badly formatted directory string");
            return null;
        }
        return this.mString.substring(start, this.mTokenStart);
    }
}
