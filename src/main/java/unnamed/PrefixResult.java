package unnamed;

/**
 * The start of a clip's text (ClipPrefixReader.readPrefix): at most the asked number of bytes, and
 * whether more data follows.
 */
public final class PrefixResult {
    public final String text;
    public final boolean truncated;

    public PrefixResult(String text, boolean truncated) {
        this.text = text;
        this.truncated = truncated;
    }
}
