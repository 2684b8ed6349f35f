package unnamed;

/** A device-compatibility hint: the text shown and the help page it links to. */
public final class ShizukuDiagnostic {
    public final String description;
    public final String url;

    public ShizukuDiagnostic(String description, String url) {
        this.description = description;
        this.url = url;
    }

    public final String getMessage() {
        return description;
    }
}
