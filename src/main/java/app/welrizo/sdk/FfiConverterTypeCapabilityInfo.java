/*
 * Converts a CapabilityInfo to and from a buffer as five fields in a fixed order: name string,
 * tier enum, declaration-required flag, permission string list and conditional-permission list.
 * Each field goes to its own converter singleton. The tier takes 4 bytes, and the two lists are
 * handled by their sequence converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCapabilityInfo implements FfiConverterRustBuffer<CapabilityInfo> {
    public static final FfiConverterTypeCapabilityInfo INSTANCE = new FfiConverterTypeCapabilityInfo();

    private FfiConverterTypeCapabilityInfo() {
    }

    @Override
    public long allocationSize(CapabilityInfo value) {
        value.getClass();
        // The total is the sum of the five field sizes. A new field must be added here, in write
        // and in read together, or buffers will be sized wrongly or read out of step.
        return FfiConverterString.INSTANCE.allocationSize(value.getName()) + FfiConverterTypeCapabilityTier.INSTANCE.allocationSize(value.getTier()) + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getDeclarationRequired()) + FfiConverterSequenceString.INSTANCE.allocationSize(value.getPermissions()) + FfiConverterSequenceTypeConditionalPermission.INSTANCE.allocationSize(value.getConditionalPermissions());
    }

    @Override
    public void write(CapabilityInfo value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterTypeCapabilityTier.INSTANCE.write(value.getTier(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDeclarationRequired(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPermissions(), buf);
        FfiConverterSequenceTypeConditionalPermission.INSTANCE.write(value.getConditionalPermissions(), buf);
    }

    @Override
    public CapabilityInfo read(ByteBuffer buf) {
        buf.getClass();
        // Arguments are evaluated from left to right, so the five reads take from the buffer in
        // the same order write filled it.
        return new CapabilityInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeCapabilityTier.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceTypeConditionalPermission.INSTANCE.read(buf));
    }
}
