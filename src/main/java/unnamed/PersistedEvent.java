/*
 * Immutable record that ties a stored event id to its transport context and event. equals compares
 * all three fields and hashCode mixes the same three, so two records match only when id, context
 * and event all match.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long eventId2, TransportContext transformKey, EventInternal event) {
        this.eventId = eventId2;
        this.transportContext = transformKey;
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.eventId;
        // Folds the long id to 32 bits by XOR of its halves, then alternates XOR and
        // multiplication by 1000003 with int overflow. For example, eventId 1 gives (1 ^ 1000003)
        // * 1000003 = 1000002 * 1000003, wrapped, before the context hash is mixed in.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
