/*
 * Converts a CloudDeleteByIdsReport as an unsigned int count followed by a sequence of strings.
 * Read and write handle these two fields in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudDeleteByIdsReport implements FfiConverterRustBuffer<CloudDeleteByIdsReport> {
    public static final FfiConverterTypeCloudDeleteByIdsReport INSTANCE = new FfiConverterTypeCloudDeleteByIdsReport();

    private FfiConverterTypeCloudDeleteByIdsReport() {
    }

    @Override
    public CloudDeleteByIdsReport read(ByteBuffer buf) {
        // Only two fields come from the buffer. The third constructor argument is null and is
        // never written, so allocationSize and write leave it out as well.
        return new CloudDeleteByIdsReport(
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize(CloudDeleteByIdsReport value) {
        return (
        FfiConverterUInt.INSTANCE.allocationSize(value.getSuccessCount_pVg5ArA()) +
        FfiConverterSequenceString.INSTANCE.allocationSize(value.getFailedIds())
        );
    }

    @Override
    public void write(CloudDeleteByIdsReport value, ByteBuffer buf) {
            FfiConverterUInt.INSTANCE.write(value.getSuccessCount_pVg5ArA(), buf);
            FfiConverterSequenceString.INSTANCE.write(value.getFailedIds(), buf);
    }
}
