package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeCloudLocalFile implements FfiConverterRustBuffer<CloudLocalFile> {
    public static final FfiConverterOptionalTypeCloudLocalFile INSTANCE = new FfiConverterOptionalTypeCloudLocalFile();

    private FfiConverterOptionalTypeCloudLocalFile() {}

    @Override
    public long allocationSize_I7RO_PI(CloudLocalFile value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeCloudLocalFile.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(CloudLocalFile value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeCloudLocalFile.INSTANCE.write(value, buf);
        }
    }

    @Override
    public CloudLocalFile read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeCloudLocalFile.INSTANCE.read(buf);
    }
}
