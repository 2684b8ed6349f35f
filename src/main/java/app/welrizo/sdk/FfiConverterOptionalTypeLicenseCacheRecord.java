package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseCacheRecord implements FfiConverterRustBuffer<LicenseCacheRecord> {
    public static final FfiConverterOptionalTypeLicenseCacheRecord INSTANCE = new FfiConverterOptionalTypeLicenseCacheRecord();

    private FfiConverterOptionalTypeLicenseCacheRecord() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseCacheRecord value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseCacheRecord.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseCacheRecord value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseCacheRecord.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseCacheRecord read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseCacheRecord.INSTANCE.read(buf);
    }
}
