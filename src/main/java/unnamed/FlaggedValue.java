/*
 * Pairs two mutable flags, flagged and locked, with a final value of any type.
 */
package unnamed;

public final class FlaggedValue {
    public boolean flagged;
    public boolean locked;
    public final Object value;

    public FlaggedValue(boolean flagged, boolean locked, Object value) {
        this.flagged = flagged;
        this.locked = locked;
        this.value = value;
    }
}
