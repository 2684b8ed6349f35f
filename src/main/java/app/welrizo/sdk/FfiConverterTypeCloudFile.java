/*
 * Serializes a CloudFile as two strings, id then name, followed by its metadata. The metadata is
 * delegated to FfiConverterTypeCloudMetadata, which defines that nested layout.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudFile implements FfiConverterRustBuffer<CloudFile> {
    public static final FfiConverterTypeCloudFile INSTANCE = new FfiConverterTypeCloudFile();

    private FfiConverterTypeCloudFile() {
    }

    @Override
    public CloudFile read(ByteBuffer buf) {
        // Both strings use the same converter, so only argument order separates id from name. That
        // order must match the one write uses below.
        return new CloudFile(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeCloudMetadata.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize(CloudFile value) {
        return (
        FfiConverterString.INSTANCE.allocationSize(value.getId()) +
        FfiConverterString.INSTANCE.allocationSize(value.getName()) +
        FfiConverterTypeCloudMetadata.INSTANCE.allocationSize(value.getMetadata())
        );
    }

    @Override
    public void write(CloudFile value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterString.INSTANCE.write(value.getName(), buf);
            FfiConverterTypeCloudMetadata.INSTANCE.write(value.getMetadata(), buf);
    }
}
