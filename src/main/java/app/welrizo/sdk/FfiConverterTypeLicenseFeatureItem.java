/*
 * Converts a LicenseFeatureItem to and from a buffer as id, name and description strings, a nested
 * icon and an optional minimum app version. allocationSize, write and read visit those fields in
 * one shared order, and the icon bytes are produced and consumed by the icon converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseFeatureItem implements FfiConverterRustBuffer<LicenseFeatureItem> {
    public static final FfiConverterTypeLicenseFeatureItem INSTANCE = new FfiConverterTypeLicenseFeatureItem();

    private FfiConverterTypeLicenseFeatureItem() {}

    @Override
    public long allocationSize(LicenseFeatureItem LicenseFeatureItem) {
        // Three required strings and one optional string are measured separately, plus the whole
        // nested icon, giving the byte count that write will emit.
        return 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureItem.getId()) + 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureItem.getName()) + 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureItem.getDescription()) + 
            FfiConverterTypeLicenseFeatureIcon.INSTANCE.allocationSize(LicenseFeatureItem.getIcon()) + 
            FfiConverterOptionalString.INSTANCE.allocationSize(LicenseFeatureItem.getMinAppVersion());
    }

    @Override
    public void write(LicenseFeatureItem LicenseFeatureItem, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(LicenseFeatureItem.getId(), buf);
        FfiConverterString.INSTANCE.write(LicenseFeatureItem.getName(), buf);
        FfiConverterString.INSTANCE.write(LicenseFeatureItem.getDescription(), buf);
        FfiConverterTypeLicenseFeatureIcon.INSTANCE.write(LicenseFeatureItem.getIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(LicenseFeatureItem.getMinAppVersion(), buf);
    }

    @Override
    public LicenseFeatureItem read(ByteBuffer buf) {
        // The first three string reads fill id, name and description in that order, so the three
        // must not be reordered in write alone.
        return new LicenseFeatureItem(
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseFeatureIcon.INSTANCE.read(buf), 
	        FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
