package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The emoji catalog: its version and source, the emoji groups ({@link MenuGroup}s of
 * {@link PluginInfo}s) in order, and the set of all emojis it holds.
 */
public final class EmojiCatalog {
    public final String version;
    public final String source;
    public final ArrayList groups;
    public final Set<String> emojis = new HashSet<>();

    public EmojiCatalog(String version, String source, ArrayList groups) {
        this.version = version;
        this.source = source;
        this.groups = groups;
        for (Object group : groups) {
            for (Object entry : ((MenuGroup) group).entries) {
                emojis.add(((PluginInfo) entry).id);
            }
        }
    }
}
