/*
 * Interns MetadataKey objects by name in a shared map, creating each key on its first request.
 */
package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

public abstract class SharedInstanceRegistry {

    public static MetadataKey obtain(KClass classRef, String name) {
        HashMap<String, MetadataKey> map = MetadataKey.registry;

        synchronized (map) {
            MetadataKey metadataKey = map.get(name);
            if (metadataKey == null) {
                metadataKey = new MetadataKey(classRef, name);
                map.put(name, metadataKey);
            }
            // A name reused with a different class fails: obtain(A, "x") followed by obtain(B,
            // "x") throws IllegalStateException.
            if (!metadataKey.type.equals(classRef)) {
                throw new IllegalStateException("Check failed.");
            }
            return metadataKey;
        }
    }
}
