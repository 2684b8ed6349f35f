/*
 * Pairs a 64-bit result with its call status in a JNA structure, laid out returnValue then
 * callStatus. The direct constructor refuses a null status, and the masked constructors put 0L or
 * a fresh status in place of any argument whose mask bit is set. uniffiSetValue$app overwrites
 * this instance from another, and the nested UniffiByValue form is what goes by value into native
 * calls.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI64 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public long returnValue;

    public UniffiForeignFutureResultI64() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureResultI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // getClass() throws NullPointerException on a null status, so none is stored.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 0 keeps both arguments, so a null status still fails the check in the
        // delegated constructor.
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultI64 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // Copies the reference; later changes through either struct's status are seen by both.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultI64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
