/*
 * Wraps a single text value, with equality and hash based on that text alone; a null text is
 * allowed and hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InlineClipboardItem {
    public final String text;

    public InlineClipboardItem(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InlineClipboardItem) {
                InlineClipboardItem other = (InlineClipboardItem) o;
                if (Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // Example: text "a" hashes to 97 * 31 = 3007.
        return (text == null ? 0 : text.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The index and html parts of the string are fixed, and only the text varies.
        return StringConcat.join("InlineClipboardItem(index=0, text=", text, ", html=null)");
    }
}
