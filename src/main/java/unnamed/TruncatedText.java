/*
 * Text content with a flag for whether it was cut short, with value equality on both.
 */
package unnamed;

public final class TruncatedText implements FileContent {

    public final String text;
    public final boolean truncated;

    public TruncatedText(String str, boolean z) {
        this.text = str;
        this.truncated = z;
    }

    @Override
    public final boolean equals(Object m) {
        if (this != m) {
            if (m instanceof TruncatedText) {
                TruncatedText m1 = (TruncatedText)m;
                // text is dereferenced directly, so equals and hashCode require non-null text.
                return this.text.equals(m1.text) && this.truncated == m1.truncated;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: text "a" with truncated true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.truncated) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ", truncated=" + this.truncated + ")";
    }
}
