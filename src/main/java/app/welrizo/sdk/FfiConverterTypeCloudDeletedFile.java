/*
 * Reads and writes a CloudDeletedFile as a string id, an optional name and the unsigned long from
 * getModified_s_VKNKU, one converter per field in a fixed order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudDeletedFile implements FfiConverterRustBuffer<CloudDeletedFile> {
    public static final FfiConverterTypeCloudDeletedFile INSTANCE = new FfiConverterTypeCloudDeletedFile();

    private FfiConverterTypeCloudDeletedFile() {
    }

    @Override
    public CloudDeletedFile read(ByteBuffer buf) {
        // The fourth constructor argument is passed as null and has no bytes on the wire; only the
        // three encoded fields are recovered here.
        return new CloudDeletedFile(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            null
        );
    }

    @Override
    public long allocationSize(CloudDeletedFile value) {
        return (
        FfiConverterString.INSTANCE.allocationSize(value.getId()) +
        FfiConverterOptionalString.INSTANCE.allocationSize(value.getName()) +
        FfiConverterULong.INSTANCE.allocationSize(value.getModified_s_VKNKU())
        );
    }

    @Override
    public void write(CloudDeletedFile value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
            FfiConverterULong.INSTANCE.write(value.getModified_s_VKNKU(), buf);
    }
}
