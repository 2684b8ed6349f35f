package unnamed;

/**
 * One row of ChooseServiceActivity, passed to it as JSON in the "choices" extra: the value it
 * returns under "key", the title and summary it shows, and the section header it goes under.
 */
public final class ServiceChoice {
    public final String value;
    public final String title;
    public final String summary;
    public final String section;

    /** Bit 0x4 of defaults drops the summary; the section is left empty. */
    public ServiceChoice(String value, String title, String summary, int defaults) {
        this.value = value;
        this.title = title;
        this.summary = (defaults & 0x4) != 0 ? null : summary;
        this.section = null;
    }
}
