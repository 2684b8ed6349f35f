package unnamed;

/** A file's text; truncated tells that the file went on past the size read. */
public final class LoadedText implements TextLoadResult {
    public final String text;
    public final boolean truncated;

    public LoadedText(String text, boolean truncated) {
        this.text = text;
        this.truncated = truncated;
    }
}
