/*
 * Converts an Entitlements record to and from a ByteBuffer by encoding its twenty-two entitlement
 * fields one after another with the shared entitlement converter. No tag, count or length goes in
 * front. allocationSize_I7RO_PI adds up the per-field sizes, write appends the fields in a fixed
 * order, and read pulls them back in that same order to build a new Entitlements. All three
 * methods must list the fields identically, because the byte stream carries no field names and
 * only position says which entitlement a value belongs to.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEntitlements implements FfiConverterRustBuffer<Entitlements> {
    /**
     * Single shared converter; the private constructor below keeps any other instance from being
     * made, so callers go through this field.
     */
    public static final FfiConverterTypeEntitlements INSTANCE = new FfiConverterTypeEntitlements();

    private FfiConverterTypeEntitlements() {
    }

    @Override
    public long allocationSize_I7RO_PI(Entitlements value) {
        // The total is the plain sum of each field's size, since the encoding is just the fields
        // back to back; starting from 0L keeps the arithmetic in long. A field added to
        // Entitlements must be added here as well, or the size will fall short of what write
        // produces.
        return 0L + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getClipHistory())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getCollections())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getClipTemplates())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getQuickInput())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getQuickInputAlias())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getQuickInputSearch())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getEnhancedSearch())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getTempClip())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getNearbySync())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getCloudSync())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getInstantCloudSync())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getCrossDeviceFileTransfer())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getBackupRestore())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getLocalFirst())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getSourceSms())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getSourceScreenshot())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getSourceSystemShare())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getPlugin())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getWorkflow())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getAutomation())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getAppIntegrations())
                + FfiConverterTypeEntitlement.INSTANCE.allocationSize_I7RO_PI(value.getQuickAction());
    }

    @Override
    public void write(Entitlements value, ByteBuffer buf) {
        // The write order, clip history first and quick action last, is the wire layout that read
        // depends on; moving any one of these lines shifts every later field onto the wrong
        // entitlement when decoded.
        FfiConverterTypeEntitlement.INSTANCE.write(value.getClipHistory(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getCollections(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getClipTemplates(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getQuickInput(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getQuickInputAlias(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getQuickInputSearch(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getEnhancedSearch(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getTempClip(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getNearbySync(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getCloudSync(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getInstantCloudSync(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getCrossDeviceFileTransfer(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getBackupRestore(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getLocalFirst(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getSourceSms(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getSourceScreenshot(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getSourceSystemShare(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getPlugin(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getWorkflow(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getAutomation(), buf);
        FfiConverterTypeEntitlement.INSTANCE.write(value.getAppIntegrations(), buf);
        // Quick action is written last, so it is the twenty-second value read back and the last
        // constructor argument in read.
        FfiConverterTypeEntitlement.INSTANCE.write(value.getQuickAction(), buf);
    }

    @Override
    public Entitlements read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the 22 reads happen in write's
        // order and each result lands in the matching constructor position. This requires the
        // Entitlements constructor to take its parameters in that same order, from clip history
        // through quick action.
        return new Entitlements(FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf),
                FfiConverterTypeEntitlement.INSTANCE.read(buf), FfiConverterTypeEntitlement.INSTANCE.read(buf));
    }
}
