/*
 * Pairs a name with a Kotlin class; toString renders it as Metadata.Key followed by the name in
 * parentheses.
 */
package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

public final class MetadataKey {
    public static final HashMap registry = new HashMap();
    public final String name;
    public final KClass type;

    public MetadataKey(KClass type, String name) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return Formats.appendClosed(new StringBuilder("Metadata.Key("), this.name, ')');
    }
}
