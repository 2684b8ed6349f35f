package app.welrizo.sdk;

import java.nio.ByteBuffer;

/**
 * Page token on the wire: the string value first, then the timestamp as an unsigned long.
 */
public final class FfiConverterTypeCloudStoragePageToken implements FfiConverterRustBuffer<CloudStoragePageToken> {
    public static final FfiConverterTypeCloudStoragePageToken INSTANCE = new FfiConverterTypeCloudStoragePageToken();

    @Override
    public CloudStoragePageToken read(final ByteBuffer buffer) {
        // The string is read first, so its encoded size decides where the timestamp starts; read
        // and write order must stay aligned.
        return new CloudStoragePageToken(FfiConverterString.INSTANCE.read(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudStoragePageToken value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimestamp_s_VKNKU());
    }

    @Override
    public void write(CloudStoragePageToken value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getValue(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimestamp_s_VKNKU(), buf);
    }

    private FfiConverterTypeCloudStoragePageToken() {
    }
}
