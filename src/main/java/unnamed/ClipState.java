/*
 * Mutable pair of a selection flag and the clip event it refers to.
 */
package unnamed;

public final class ClipState {
    public boolean selected;
    public EventBase clip;
}
