/*
 * Serializes a WipeCloudReport as a fixed sequence: the dry-run flag, the complete flag, then the
 * total, total-bytes, deleted and failed counts through the unsigned-long converter. There is no
 * tag, and the size is the sum of the six field sizes. Write and read must keep this order,
 * because neighbouring fields of the same type cannot be told apart.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWipeCloudReport implements FfiConverterRustBuffer<WipeCloudReport> {
    public static final FfiConverterTypeWipeCloudReport INSTANCE = new FfiConverterTypeWipeCloudReport();

    private FfiConverterTypeWipeCloudReport() {}

    @Override
    public long allocationSize_I7RO_PI(WipeCloudReport value) {
        long allocationSize = 0;
        // The two booleans are sized with allocationSize_I7RO_PI_2 and the four counts with
        // allocationSize_PUiSbYQ, the same entry points the other converters use for these types.
        allocationSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDryRun());
        allocationSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getComplete());
        allocationSize += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotal_s_VKNKU());
        allocationSize += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalBytes_s_VKNKU());
        allocationSize += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDeleted_s_VKNKU());
        allocationSize += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailed_s_VKNKU());

        return allocationSize;
    }

    @Override
    public void write(WipeCloudReport value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getComplete(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotal_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalBytes_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDeleted_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailed_s_VKNKU(), buf);
    }

    /**
     * Constructor arguments are evaluated left to right, so the two boolean reads fill dry run and
     * complete, and the four count reads fill total, total bytes, deleted and failed, in the order
     * write emitted them.
     */
    @Override
    public WipeCloudReport read(ByteBuffer buf) {
        // trailing null is the constructor marker of the unsigned parameters
        return new WipeCloudReport(
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }

}
