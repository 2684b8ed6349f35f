/*
 * Converts a QuickInputPrefixConfig to and from a byte buffer as three QuickInputPrefix values,
 * written back to back in the order custom, buildIn, temporary, each through the
 * FfiConverterTypeQuickInputPrefix singleton. allocationSize adds up the three sizes so a caller
 * can size the buffer before write fills it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuickInputPrefixConfig implements FfiConverterRustBuffer<QuickInputPrefixConfig> {
    public static final FfiConverterTypeQuickInputPrefixConfig INSTANCE = new FfiConverterTypeQuickInputPrefixConfig();

    private FfiConverterTypeQuickInputPrefixConfig() {
    }

    @Override
    public long allocationSize(QuickInputPrefixConfig value) {
        return (FfiConverterTypeQuickInputPrefix.INSTANCE.allocationSize(value.getCustom())
                + (FfiConverterTypeQuickInputPrefix.INSTANCE.allocationSize(value.getBuildIn())
                + FfiConverterTypeQuickInputPrefix.INSTANCE.allocationSize(value.getTemporary())));
    }

    @Override
    public void write(QuickInputPrefixConfig value, ByteBuffer buf) {
        FfiConverterTypeQuickInputPrefix.INSTANCE.write(value.getCustom(), buf);
        FfiConverterTypeQuickInputPrefix.INSTANCE.write(value.getBuildIn(), buf);
        FfiConverterTypeQuickInputPrefix.INSTANCE.write(value.getTemporary(), buf);
    }

    @Override
    public QuickInputPrefixConfig read(ByteBuffer buf) {
        // Java evaluates the arguments left to right, so the three reads fill custom, buildIn and
        // temporary in the order write emitted them. Reordering either side alone would swap the
        // fields.
        return new QuickInputPrefixConfig(
                      FfiConverterTypeQuickInputPrefix.INSTANCE.read(buf),
                      FfiConverterTypeQuickInputPrefix.INSTANCE.read(buf),
                      FfiConverterTypeQuickInputPrefix.INSTANCE.read(buf)
        );
    }
}
