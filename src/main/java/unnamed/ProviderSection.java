package unnamed;

import java.util.List;

/** One arm of a "union" field: the tag value that selects it, its label, help and fields. */
public final class ProviderSection {
    public final String name;
    public final String id;
    public final String value;
    public final String label;
    public final String title;
    public final String help;
    public final String description;
    public final List fields;
    public final String key;
    public final List items;

    public ProviderSection(String name, String label, String help, List fields) {
        this.name = name;
        this.id = name;
        this.value = name;
        this.label = label;
        this.title = label;
        this.help = help;
        this.description = help;
        this.fields = fields;
        this.key = name;
        this.items = fields;
    }
}
