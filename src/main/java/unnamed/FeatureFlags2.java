/*
 * Holds one global mutable switch, shared by every caller, starting false.
 */
package unnamed;

public abstract class FeatureFlags2 {
    public static boolean enabled;
}
