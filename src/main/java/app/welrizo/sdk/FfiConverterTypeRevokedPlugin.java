/*
 * Encodes a RevokedPlugin as a required id string, a required version string and an optional
 * reason, in that order for reading, sizing and writing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRevokedPlugin implements FfiConverterRustBuffer<RevokedPlugin> {
    public static final FfiConverterTypeRevokedPlugin INSTANCE = new FfiConverterTypeRevokedPlugin();
    private FfiConverterTypeRevokedPlugin() {}
    @Override
    public RevokedPlugin read(ByteBuffer buf) {
        // Unlike RestoreRow, the version here goes through FfiConverterString rather than the
        // optional converter, so the two types' version fields are not laid out alike on the wire.
        return new RevokedPlugin(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RevokedPlugin value) {
        long sum;
        sum = (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion()));
        return sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public void write(RevokedPlugin value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReason(), buf);
    }
}
