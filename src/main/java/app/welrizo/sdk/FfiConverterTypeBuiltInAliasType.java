/*
 * Maps each BuiltInAliasType constant to a 4-byte int equal to its ordinal plus one, so the stored
 * values start at 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeBuiltInAliasType implements FfiConverterRustBuffer<BuiltInAliasType> {
    public static final FfiConverterTypeBuiltInAliasType INSTANCE = new FfiConverterTypeBuiltInAliasType();

    private FfiConverterTypeBuiltInAliasType() {
    }

    @Override
    public long allocationSize(BuiltInAliasType value) {
        value.getClass();
        // This fixed size matches the single putInt in write.
        return 4L;
    }

    @Override
    public void write(BuiltInAliasType value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // For example, the first constant (ordinal 0) is written as 1.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public BuiltInAliasType read(ByteBuffer buf) {
        buf.getClass();
        try {
            // Subtracting one undoes the offset added in write. A stored 0, or a value above the
            // number of constants, indexes out of range and goes to the catch block. There
            // Failures.fail is called, and null is returned if that call returns.
            return BuiltInAliasType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
