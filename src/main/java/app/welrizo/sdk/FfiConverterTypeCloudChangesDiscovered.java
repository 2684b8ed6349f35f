/*
 * Serializes a CloudChangesDiscovered record as a sequence of file changes, a discovery-source
 * enum and an optional device reference, composing three other converters. Each method walks the
 * fields in the same order, so the buffer layout is their encodings back to back.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudChangesDiscovered implements FfiConverterRustBuffer<CloudChangesDiscovered> {
    public static final FfiConverterTypeCloudChangesDiscovered INSTANCE = new FfiConverterTypeCloudChangesDiscovered();

    private FfiConverterTypeCloudChangesDiscovered() {
    }

    @Override
    public CloudChangesDiscovered read(ByteBuffer buf) {
        return new CloudChangesDiscovered(
            FfiConverterSequenceTypeCloudFileChange.INSTANCE.read(buf),
            FfiConverterTypeCloudChangeDiscoverySource.INSTANCE.read(buf),
            FfiConverterOptionalTypeDeviceRef.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize(CloudChangesDiscovered value) {
        return (
        FfiConverterSequenceTypeCloudFileChange.INSTANCE.allocationSize(value.getChanges()) +
        FfiConverterTypeCloudChangeDiscoverySource.INSTANCE.allocationSize(value.getSource()) +
        FfiConverterOptionalTypeDeviceRef.INSTANCE.allocationSize(value.getPeer())
        );
    }

    @Override
    public void write(CloudChangesDiscovered value, ByteBuffer buf) {
            FfiConverterSequenceTypeCloudFileChange.INSTANCE.write(value.getChanges(), buf);
            FfiConverterTypeCloudChangeDiscoverySource.INSTANCE.write(value.getSource(), buf);
            // The peer goes through the optional-type converter rather than
            // FfiConverterTypeDeviceRef directly, which matches how read decodes it above.
            FfiConverterOptionalTypeDeviceRef.INSTANCE.write(value.getPeer(), buf);
    }
}
