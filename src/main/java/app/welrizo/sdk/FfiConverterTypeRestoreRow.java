/*
 * Serializes a RestoreRow as an id string, an optional version, a RestoreState and an optional
 * reason, in that order for reading, sizing and writing alike.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRestoreRow implements FfiConverterRustBuffer<RestoreRow> {
    public static final FfiConverterTypeRestoreRow INSTANCE = new FfiConverterTypeRestoreRow();
    private FfiConverterTypeRestoreRow() {}
    @Override
    public RestoreRow read(ByteBuffer buf) {
        // The two optional strings sit second and fourth and share one converter, so swapping
        // getVersion and getReason in write without changing this call would silently exchange
        // them with no type error.
        return new RestoreRow(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeRestoreState.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RestoreRow value) {
        long sum;
        sum = ((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getVersion())) + FfiConverterTypeRestoreState.INSTANCE.allocationSize_I7RO_PI(value.getStatus()));
        return sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public void write(RestoreRow value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterTypeRestoreState.INSTANCE.write(value.getStatus(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReason(), buf);
    }
}
