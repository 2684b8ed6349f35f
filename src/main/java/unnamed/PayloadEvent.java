/*
 * Immutable event holding a required payload and a priority, compared and hashed by both.
 */
package unnamed;

public final class PayloadEvent {
    public final Object payload;
    public final Priority priority;

    public PayloadEvent(Object obj, Priority priority2) {
        if (obj != null) {
            this.payload = obj;
            this.priority = priority2;
            return;
        }
        // Rejects a null payload; the throw that follows ensures construction never completes,
        // even if the helper returns.
        ThrowHelper.throwNullPointer("Null payload");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayloadEvent) {
            PayloadEvent event = (PayloadEvent) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the payload hash and then the priority hash by multiply-and-xor, and int
        // overflow wraps silently. Both fields are dereferenced, so a null priority throws here
        // and in equals.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * -721379959;
    }

    @Override
    public final String toString() {
        // Fields this class does not hold are printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
