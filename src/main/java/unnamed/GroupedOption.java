package unnamed;

/** A row of the provider picker: value, title, subtitle, second line with its tone, and group heading. */
public final class GroupedOption {
    public final String value;
    public final String title;
    public final String subtitle;
    public final String secondary;
    public final SubtitleTone badge;
    public final String group;

    public GroupedOption(String value, String title, String subtitle, String secondary, SubtitleTone badge, String group) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.secondary = secondary;
        this.badge = badge;
        this.group = group;
    }
}
