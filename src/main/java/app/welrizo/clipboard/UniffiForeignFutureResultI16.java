/*
 * Carries a 16-bit result and its call status in a JNA structure, laid out returnValue first and
 * callStatus second. Values enter through the two-argument constructor, which rejects a null
 * status, or through the masked constructors, which fill defaulted slots with (short) 0 and a new
 * status. uniffiSetValue$app copies both fields across, and UniffiByValue is the by-value form for
 * native calls.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI16 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public short returnValue;

    public UniffiForeignFutureResultI16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureResultI16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // Calling getClass() on null throws NullPointerException, which keeps a null status out of
        // this constructor.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 resets returnValue to 0 while keeping the supplied status.
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultI16 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // The status object is shared between the two instances, not duplicated.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
