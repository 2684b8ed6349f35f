/*
 * Process-wide boolean switch that stays false until some code assigns true.
 */
package unnamed;

public abstract class FeatureFlags {
    public static boolean enabled = false;
}
