package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypePackagePreview implements FfiConverterRustBuffer<PackagePreview> {
    public static final FfiConverterOptionalTypePackagePreview INSTANCE = new FfiConverterOptionalTypePackagePreview();

    private FfiConverterOptionalTypePackagePreview() {}

    @Override
    public long allocationSize_I7RO_PI(PackagePreview value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypePackagePreview.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(PackagePreview value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypePackagePreview.INSTANCE.write(value, buf);
        }
    }

    @Override
    public PackagePreview read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypePackagePreview.INSTANCE.read(buf);
    }
}
