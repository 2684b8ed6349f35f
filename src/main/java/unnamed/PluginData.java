package unnamed;

/** A clear/reset action of the plugin data detail: what it resets, its title and its explanation. */
public final class PluginData {
    public final ResetType info;
    public final LabelItem title;
    public final LabelItem message;

    public PluginData(ResetType info, LabelItem title, LabelItem message) {
        this.info = info;
        this.title = title;
        this.message = message;
    }
}
