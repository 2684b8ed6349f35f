/*
 * Transfer event wrapping a non-null SyncEvent; equality and hash code are taken from that event.
 */
package unnamed;

public final class SyncEvent2 extends TransferEvent {

    public final SyncEvent event;

    public SyncEvent2(SyncEvent event) {
        // getClass throws NullPointerException for a null event, so hashCode never dereferences
        // null.
        event.getClass();
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof SyncEvent2)) {
            return false;
        }
        SyncEvent2 syncEvent = (SyncEvent2) obj;
        SyncEvent syncEvent2 = syncEvent.event;
        if (!ViewDragCallback.areEqual(event, syncEvent2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "Sync(event=" + event + ")";
    }
}
