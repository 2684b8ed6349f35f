package unnamed;

/** A marked range [start, end) of a document text and its style. */
public final class StyledRange {
    public final int start;
    public final int end;
    public final HeadingContract style;

    public StyledRange(int start, int end, HeadingContract style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }
}
