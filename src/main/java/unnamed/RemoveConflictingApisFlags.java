/*
 * Defines one boolean flag under the key shown, created with default false from the shared
 * configuration when the class loads.
 */
package unnamed;

public final class RemoveConflictingApisFlags {
    public static final BooleanFlag FLAG;
    
    static {
        FLAG = ServerTokenStore.configuration.createFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
