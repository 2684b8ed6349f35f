/*
 * Packs a long handle and a callback object into one JNA structure so both cross the native
 * boundary together. Callers build it with explicit values or with the defaults, handle 0 and no
 * callback. uniffiSetValue$app overwrites both fields from another instance, and the nested
 * UniffiByValue subclass is used where the struct must travel by value instead of by pointer.
 */
package app.welrizo.clipboard;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays out native memory in this order, handle first and then free, whatever order the fields
 * are declared in.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
    public UniffiForeignFutureDroppedCallback free;
    public long handle;

    public UniffiForeignFutureDroppedCallbackStruct() {
        // Mask 3 sets both default bits, so this yields handle 0 and a null free callback.
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free) {
        this.handle = handle;
        // free is stored with no null check, so it may be null.
        this.free = free;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public final void uniffiSetValue$app(UniffiForeignFutureDroppedCallbackStruct other) {
        // A null other throws NullPointerException here, before either field is overwritten.
        other.getClass();
        this.handle = other.handle;
        // Both structs now refer to the same callback object.
        this.free = other.free;
    }

    // Structure.ByValue tells JNA to copy the fields into native calls instead of passing a
    // pointer to this struct.
    public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
            super(handle, free);
        }

        public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Delegates to this class's two-argument constructor, which passes straight to the
            // superclass.
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }
    }
}
