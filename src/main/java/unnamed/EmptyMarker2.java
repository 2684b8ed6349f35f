/*
 * Provides one shared, otherwise empty MarkerBase subclass object through INSTANCE.
 */
package unnamed;

public final class EmptyMarker2 extends MarkerBase {

    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
