/*
 * Clip binding that carries plain text, with equality and hashing on that text alone.
 */
package unnamed;

public final class TextContent extends ClipBinding {

    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextContent) {
                TextContent other = (TextContent) o;
                // text must be non-null, as it must be in hashCode, or these throw
                // NullPointerException.
                if (text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatThree("Text(text=", text, ")");
    }
}
