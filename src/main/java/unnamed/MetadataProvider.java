package unnamed;

import kotlin.reflect.KClass;

/**
 * Provides the object that matches a requested type, or null if there is none.
 */
public interface MetadataProvider {
  Object get(KClass request);
}
