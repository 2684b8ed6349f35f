/*
 * Converts SearchLifecycleState enum constants to a 4-byte int tag equal to the constant's ordinal
 * plus one, and back again. The mapping is tied to declaration order, so reordering or inserting
 * constants changes the tags of existing ones.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSearchLifecycleState implements FfiConverterRustBuffer<SearchLifecycleState> {
    public static final FfiConverterTypeSearchLifecycleState INSTANCE = new FfiConverterTypeSearchLifecycleState();

    private FfiConverterTypeSearchLifecycleState() {
    }

    @Override
    public long allocationSize_I7RO_PI(SearchLifecycleState value) {
        value.getClass();
        return 4;
    }

    @Override
    public RustBuffer.ByValue lower(SearchLifecycleState value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SearchLifecycleState value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SearchLifecycleState lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public SearchLifecycleState liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public SearchLifecycleState read(ByteBuffer buf) {
        buf.getClass();
        try {
            // A tag of 1 selects values()[0]; a tag of 0, or one beyond the number of constants,
            // gives an out-of-range index, and the resulting ArrayIndexOutOfBoundsException is
            // caught below as an IndexOutOfBoundsException.
            return SearchLifecycleState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(SearchLifecycleState value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Adding one keeps the tags starting at 1, the same base that read subtracts.
        buf.putInt(value.ordinal() + 1);
    }
}
