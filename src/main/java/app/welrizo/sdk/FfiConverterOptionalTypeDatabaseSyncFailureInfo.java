package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDatabaseSyncFailureInfo implements FfiConverterRustBuffer<DatabaseSyncFailureInfo> {
    public static final FfiConverterOptionalTypeDatabaseSyncFailureInfo INSTANCE = new FfiConverterOptionalTypeDatabaseSyncFailureInfo();

    private FfiConverterOptionalTypeDatabaseSyncFailureInfo() {}

    @Override
    public long allocationSize_I7RO_PI(DatabaseSyncFailureInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDatabaseSyncFailureInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(DatabaseSyncFailureInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDatabaseSyncFailureInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public DatabaseSyncFailureInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDatabaseSyncFailureInfo.INSTANCE.read(buf);
    }
}
