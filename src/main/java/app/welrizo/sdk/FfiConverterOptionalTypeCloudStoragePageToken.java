package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeCloudStoragePageToken implements FfiConverterRustBuffer<CloudStoragePageToken> {
    public static final FfiConverterOptionalTypeCloudStoragePageToken INSTANCE = new FfiConverterOptionalTypeCloudStoragePageToken();

    private FfiConverterOptionalTypeCloudStoragePageToken() {}

    @Override
    public long allocationSize_I7RO_PI(CloudStoragePageToken value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeCloudStoragePageToken.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(CloudStoragePageToken value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeCloudStoragePageToken.INSTANCE.write(value, buf);
        }
    }

    @Override
    public CloudStoragePageToken read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeCloudStoragePageToken.INSTANCE.read(buf);
    }
}
