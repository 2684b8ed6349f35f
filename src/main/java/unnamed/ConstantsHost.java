/*
 * Combines RequestHandler and MetadataProvider and exposes ConstantsHostDefaults.INSTANCE as a
 * fallback.
 */
package unnamed;

public interface ConstantsHost extends RequestHandler, MetadataProvider {
    public static final ConstantsHostDefaults fallback = ConstantsHostDefaults.INSTANCE;
}
