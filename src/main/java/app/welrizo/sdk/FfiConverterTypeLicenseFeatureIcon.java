/*
 * Serialises a LicenseFeatureIcon as a url string, a render mode and three optional colour
 * strings, in that order. Feature groups and feature items both embed this encoding, so a change
 * here alters their byte layout as well. allocationSize, write and read must list the fields in
 * the same sequence.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseFeatureIcon implements FfiConverterRustBuffer<LicenseFeatureIcon> {
    public static final FfiConverterTypeLicenseFeatureIcon INSTANCE = new FfiConverterTypeLicenseFeatureIcon();

    private FfiConverterTypeLicenseFeatureIcon() {}

    @Override
    public long allocationSize(LicenseFeatureIcon LicenseFeatureIcon) {
        // The render mode always adds four bytes, and the four strings contribute whatever their
        // converters report.
        return 
            FfiConverterString.INSTANCE.allocationSize(LicenseFeatureIcon.getUrl()) + 
            FfiConverterTypeLicenseFeatureIconRenderMode.INSTANCE.allocationSize(LicenseFeatureIcon.getRenderMode()) + 
            FfiConverterOptionalString.INSTANCE.allocationSize(LicenseFeatureIcon.getForegroundColor()) + 
            FfiConverterOptionalString.INSTANCE.allocationSize(LicenseFeatureIcon.getBackgroundColor()) + 
            FfiConverterOptionalString.INSTANCE.allocationSize(LicenseFeatureIcon.getBorderColor());
    }

    @Override
    public void write(LicenseFeatureIcon LicenseFeatureIcon, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(LicenseFeatureIcon.getUrl(), buf);
        FfiConverterTypeLicenseFeatureIconRenderMode.INSTANCE.write(LicenseFeatureIcon.getRenderMode(), buf);
        FfiConverterOptionalString.INSTANCE.write(LicenseFeatureIcon.getForegroundColor(), buf);
        FfiConverterOptionalString.INSTANCE.write(LicenseFeatureIcon.getBackgroundColor(), buf);
        FfiConverterOptionalString.INSTANCE.write(LicenseFeatureIcon.getBorderColor(), buf);
    }

    @Override
    public LicenseFeatureIcon read(ByteBuffer buf) {
        // The three optional reads map in order to foreground, background and border colour, so
        // swapping two writes would silently exchange colours on read.
        return new LicenseFeatureIcon(
	        FfiConverterString.INSTANCE.read(buf), 
	        FfiConverterTypeLicenseFeatureIconRenderMode.INSTANCE.read(buf), 
	        FfiConverterOptionalString.INSTANCE.read(buf), 
	        FfiConverterOptionalString.INSTANCE.read(buf), 
	        FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
