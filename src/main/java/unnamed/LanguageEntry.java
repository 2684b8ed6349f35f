package unnamed;

/** One language a form's language field offers: its BCP 47 tag and its name in the UI locale. */
public final class LanguageEntry {
    public final String languageTag;
    public final String displayName;

    public LanguageEntry(String languageTag, String displayName) {
        this.languageTag = languageTag;
        this.displayName = displayName;
    }
}
