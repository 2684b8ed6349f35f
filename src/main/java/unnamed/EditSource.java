package unnamed;

/**
 * The text as the editor loaded it: title, body, whether it is a document (title and body kept
 * apart) and whether it may not be changed.
 */
public final class EditSource {
    public final String title;
    public final String text;
    public final boolean isDoc;
    public final boolean readOnly;

    public EditSource(String title, String text, boolean isDoc, boolean readOnly) {
        this.title = title;
        this.text = text;
        this.isDoc = isDoc;
        this.readOnly = readOnly;
    }
}
