/*
 * Serializes QuickInputWindowSettings as its defaultEnabled boolean followed by its rules, which
 * FfiConverterSequenceTypeQuickInputWindowRule encodes. The size, write and read methods share
 * that two-field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuickInputWindowSettings implements FfiConverterRustBuffer<QuickInputWindowSettings> {
    public static final FfiConverterTypeQuickInputWindowSettings INSTANCE = new FfiConverterTypeQuickInputWindowSettings();

    private FfiConverterTypeQuickInputWindowSettings() {
    }

    @Override
    public long allocationSize(QuickInputWindowSettings value) {
        // The size is the boolean's size plus the whole rules sequence's size, as the sequence
        // converter reports it.
        return (FfiConverterBoolean.INSTANCE.allocationSize(value.getDefaultEnabled())
                + FfiConverterSequenceTypeQuickInputWindowRule.INSTANCE.allocationSize(value.getRules()));
    }

    @Override
    public void write(QuickInputWindowSettings value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getDefaultEnabled(), buf);
        FfiConverterSequenceTypeQuickInputWindowRule.INSTANCE.write(value.getRules(), buf);
    }

    @Override
    public QuickInputWindowSettings read(ByteBuffer buf) {
        // The boolean must be read first because write puts it before the sequence. Otherwise its
        // bytes would be read as the start of the rules.
        return new QuickInputWindowSettings(
                      FfiConverterBoolean.INSTANCE.read(buf),
                      FfiConverterSequenceTypeQuickInputWindowRule.INSTANCE.read(buf)
        );
    }
}
