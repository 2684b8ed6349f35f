/*
 * Pairs a 32-bit result with its call status in a JNA structure whose memory order is returnValue
 * then callStatus. The two-argument constructor rejects a null status; the masked constructors
 * swap in 0 or a fresh status for each set bit. uniffiSetValue$app copies another instance's
 * fields into this one, and UniffiByValue is the variant passed by value.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI32 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public int returnValue;

    public UniffiForeignFutureResultI32() {
        this(0, null, 3, null);
    }

    public UniffiForeignFutureResultI32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // A null status makes getClass() throw NullPointerException here.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3, as the no-arg constructors pass, yields 0 and a new status, so their
        // null argument is never checked.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultI32 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // Both structs end up holding the same status reference.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
