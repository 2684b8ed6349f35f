/*
 * Provides two distinct singleton instances of ClassNamedBase, PRIMARY and SECONDARY.
 */
package unnamed;

public final class Sentinel2 extends ClassNamedBase {
    public static final Sentinel2 PRIMARY = new Sentinel2();
    public static final Sentinel2 SECONDARY = new Sentinel2();
}
