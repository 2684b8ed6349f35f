/*
 * Holds a double result and its call status in one JNA structure, with returnValue laid out before
 * callStatus. The direct constructor refuses a null status, while the masked constructors replace
 * any argument whose bit is set with 0.0d or a new status. uniffiSetValue$app overwrites this
 * instance from another, and UniffiByValue is the variant JNA passes by value.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF64 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public double returnValue;

    public UniffiForeignFutureResultF64() {
        this(0.0d, null, 3, null);
    }

    public UniffiForeignFutureResultF64(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // Throws NullPointerException when callStatus is null, before any field is set.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultF64(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps the given returnValue, say 1.5, but discards the given status for
        // a fresh one.
        this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultF64 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // Only the reference is copied, so both instances share one status object afterwards.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultF64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }

        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
