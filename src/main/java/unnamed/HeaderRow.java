package unnamed;

/** The header row of one group in ReorderAdapter's mode 2; it shows the group's icon and label. */
public final class HeaderRow implements PageRow {
    public final MenuGroup group;

    public HeaderRow(MenuGroup group) {
        this.group = group;
    }
}
