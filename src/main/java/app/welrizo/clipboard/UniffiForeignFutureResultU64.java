/*
 * Holds a 64-bit result in a Java long together with its call status, in a JNA structure laid out
 * returnValue then callStatus. The two-argument constructor rejects a null status; the masked
 * constructors fill defaulted slots with 0L or a new status. uniffiSetValue$app copies both fields
 * from another instance, and UniffiByValue is the by-value form.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU64 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    // Java's long is signed: if this holds an unsigned value, all 64 bits set read as -1, and
    // Long.toUnsignedString gives 18446744073709551615.
    public long returnValue;

    public UniffiForeignFutureResultU64() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureResultU64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // A null status throws NullPointerException from getClass().
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps the value and creates a fresh status.
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultU64 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultU64 implements Structure.ByValue {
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
