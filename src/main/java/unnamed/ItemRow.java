package unnamed;

/** One entry row in ReorderAdapter's mode 2; a click hands the entry's id to the adapter's callback. */
public final class ItemRow implements PageRow {
    public final PluginInfo plugin;

    public ItemRow(PluginInfo plugin) {
        this.plugin = plugin;
    }
}
