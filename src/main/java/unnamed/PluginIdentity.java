package unnamed;

import java.util.List;

/** Who a package under review is: its id, version, author (null when none) and function names. */
public final class PluginIdentity {
    public final String id;
    public final String version;
    public final String author;
    public final List entries;

    public PluginIdentity(String id, String version, String author, List entries) {
        this.id = id;
        this.version = version;
        this.author = author;
        this.entries = entries;
    }
}
