/*
 * Holds one shared ProfileHelper constant built with argument 0.
 */
package unnamed;

public final class Constants4 {
    public static final ProfileHelper ZERO = new ProfileHelper(0);
}
