package unnamed;

import java.util.List;

/**
 * The plugin data screen's overview: the total stored, one row per plugin (Program), the AI/OCR
 * usage rows (UsageRowUi), the leftover usage line (null when there is none), and the counts of
 * global default options and aliases.
 */
public final class PluginPage {
    public final ByteCount total;
    public final List programs;
    public final List usage;
    public final LabelItem leftover;
    public final int globalDefaults;
    public final int aliasCount;

    public PluginPage(ByteCount total, List programs, List usage, LabelItem leftover, int globalDefaults, int aliasCount) {
        this.total = total;
        this.programs = programs;
        this.usage = usage;
        this.leftover = leftover;
        this.globalDefaults = globalDefaults;
        this.aliasCount = aliasCount;
    }
}
