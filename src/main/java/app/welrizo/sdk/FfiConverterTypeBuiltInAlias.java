/*
 * Converts a BuiltInAlias to and from a buffer as its type enum, through
 * FfiConverterTypeBuiltInAliasType, followed by its list of alias strings. That converter reports
 * a fixed size of 4 bytes, so the alias list of any length always begins right after it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBuiltInAlias implements FfiConverterRustBuffer<BuiltInAlias> {
    public static final FfiConverterTypeBuiltInAlias INSTANCE = new FfiConverterTypeBuiltInAlias();

    private FfiConverterTypeBuiltInAlias() {
    }

    @Override
    public long allocationSize(BuiltInAlias value) {
        value.getClass();
        return FfiConverterTypeBuiltInAliasType.INSTANCE.allocationSize(value.getType()) + FfiConverterSequenceString.INSTANCE.allocationSize(value.getAliases());
    }

    @Override
    public void write(BuiltInAlias value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeBuiltInAliasType.INSTANCE.write(value.getType(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getAliases(), buf);
    }

    @Override
    public BuiltInAlias read(ByteBuffer buf) {
        buf.getClass();
        // The type is read first to match write. The sequence converter then reads the alias list
        // that follows.
        return new BuiltInAlias(FfiConverterTypeBuiltInAliasType.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
    }
}
