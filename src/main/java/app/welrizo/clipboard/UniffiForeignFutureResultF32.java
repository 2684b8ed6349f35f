/*
 * Holds a float result together with its call status in one JNA structure, laid out as returnValue
 * then callStatus. The two-argument constructor rejects a null status; the defaulting constructors
 * substitute 0.0f and a fresh status for the arguments whose mask bits are set. uniffiSetValue$app
 * copies both fields from another instance, and the nested UniffiByValue variant is the form
 * passed by value.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public float returnValue;

    public UniffiForeignFutureResultF32() {
        this(0.0f, null, 3, null);
    }

    public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // getClass() on a null status throws NullPointerException, so this constructor refuses
        // null.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: the no-arg constructor passes mask 3, giving returnValue 0.0f and a new status,
        // so its null argument never reaches the check.
        this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureResultF32 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // The reference is shared, so both structs then point at one status object.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
