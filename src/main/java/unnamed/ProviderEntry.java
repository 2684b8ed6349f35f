package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One AI provider on the AI service page: its id and name, whether it runs on the device, its
 * models, the problems to look at (labels) and the subtitle line.
 */
public final class ProviderEntry {
    public final String id;
    public final String name;
    public final boolean local;
    public final List models;
    public final ArrayList warnings;
    public final FieldLabel subtitle;

    public ProviderEntry(String id, String name, boolean local, List models, ArrayList warnings, FieldLabel subtitle) {
        this.id = id;
        this.name = name;
        this.local = local;
        this.models = models;
        this.warnings = warnings;
        this.subtitle = subtitle;
    }
}
