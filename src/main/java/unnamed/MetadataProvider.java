package unnamed;

/**
 * Provides the object that matches a requested type, or null if there is none.
 */
public interface MetadataProvider {
  Object get(ClassRef2 request);
}
