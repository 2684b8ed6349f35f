/*
 * Defines four distinct MarkerType instances, created once in the static initializer. They hold no
 * state of their own, so they are told apart only by object identity.
 */
package unnamed;

public final class MarkerType extends ClassNamedBase {
    public static final MarkerType KIND_FIRST;
    public static final MarkerType KIND_FOURTH;
    public static final MarkerType KIND_SECOND;
    public static final MarkerType KIND_THIRD;

    static {
        MarkerType markerType = new MarkerType();
        KIND_FIRST = markerType;
        MarkerType markerType2 = new MarkerType();
        KIND_SECOND = markerType2;
        MarkerType markerType3 = new MarkerType();
        KIND_THIRD = markerType3;
        MarkerType markerType4 = new MarkerType();
        KIND_FOURTH = markerType4;
    }
}
