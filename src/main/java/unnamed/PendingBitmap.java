package unnamed;

import java.util.List;

/** A document's text with the styled ranges (StyledRange) marked in it. */
public final class PendingBitmap {
    public final String text;
    public final List spans;

    public PendingBitmap(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }
}
