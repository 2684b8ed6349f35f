/*
 * Wraps one ImportedEvent as a TransferEvent with value semantics. Equality compares the wrapped
 * events null-safely through Intrinsics.areEqual, hashCode uses the event's own hash, and toString
 * prints Imported(event=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedEventWrapper extends TransferEvent {
    public final ImportedEvent event;

    public ImportedEventWrapper(ImportedEvent event) {
        this.event = event;
    }

    @Override
    public final String toString() {
        return "Imported(event=" + event + ")";
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportedEventWrapper)) return false;
        ImportedEventWrapper that = (ImportedEventWrapper) other;
        return Intrinsics.areEqual(event, that.event);
    }
}
