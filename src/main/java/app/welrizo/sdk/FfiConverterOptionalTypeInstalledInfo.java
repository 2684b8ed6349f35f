package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeInstalledInfo implements FfiConverterRustBuffer<InstalledInfo> {
    public static final FfiConverterOptionalTypeInstalledInfo INSTANCE = new FfiConverterOptionalTypeInstalledInfo();

    private FfiConverterOptionalTypeInstalledInfo() {}

    @Override
    public long allocationSize_I7RO_PI(InstalledInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeInstalledInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(InstalledInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeInstalledInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public InstalledInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeInstalledInfo.INSTANCE.read(buf);
    }
}
