/*
 * Converts a LicenseFeatureGroup to and from a buffer as five fields in fixed order: id, title, a
 * nested icon, an optional description and a sequence of feature items. The icon and the items are
 * delegated to their own converters, so changing how LicenseFeatureIcon or LicenseFeatureItem is
 * encoded changes this encoding too. allocationSize, write and read must keep the same field
 * order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseFeatureGroup implements FfiConverterRustBuffer<LicenseFeatureGroup> {
    public static final FfiConverterTypeLicenseFeatureGroup INSTANCE = new FfiConverterTypeLicenseFeatureGroup();

    private FfiConverterTypeLicenseFeatureGroup() {}

    @Override
    public long allocationSize(LicenseFeatureGroup LicenseFeatureGroup) {
        // The size covers the nested icon and the whole item sequence as their converters measure
        // them, matching what write emits.
        return 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureGroup.getId()) + 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureGroup.getTitle()) + 
            FfiConverterTypeLicenseFeatureIcon.INSTANCE.allocationSize(LicenseFeatureGroup.getIcon()) + 
            FfiConverterOptionalString.INSTANCE.allocationSize(LicenseFeatureGroup.getDescription()) + 
            FfiConverterSequenceTypeLicenseFeatureItem.INSTANCE.allocationSize(LicenseFeatureGroup.getFeatures());
    }

    @Override
    public void write(LicenseFeatureGroup LicenseFeatureGroup, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(LicenseFeatureGroup.getId(), buf);
        FfiConverterString.INSTANCE.write(LicenseFeatureGroup.getTitle(), buf);
        FfiConverterTypeLicenseFeatureIcon.INSTANCE.write(LicenseFeatureGroup.getIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(LicenseFeatureGroup.getDescription(), buf);
        FfiConverterSequenceTypeLicenseFeatureItem.INSTANCE.write(LicenseFeatureGroup.getFeatures(), buf);
    }

    @Override
    public LicenseFeatureGroup read(ByteBuffer buf) {
        // Two consecutive string reads: the first becomes the id and the second the title,
        // matching the write order.
        return new LicenseFeatureGroup(
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseFeatureIcon.INSTANCE.read(buf), 
	        FfiConverterOptionalString.INSTANCE.read(buf), 
	        FfiConverterSequenceTypeLicenseFeatureItem.INSTANCE.read(buf)
        );
    }
}
