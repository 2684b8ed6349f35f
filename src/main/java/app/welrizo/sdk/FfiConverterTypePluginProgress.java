/*
 * Serializes PluginProgress to and from a byte buffer as four untagged fields in a fixed order.
 * The fields are a stage string, an optional double fraction, and two optional unsigned longs
 * taken from getBytes_6VbMDqA and getTotal_6VbMDqA. The three methods must keep that order in
 * step.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginProgress implements FfiConverterRustBuffer<PluginProgress> {
    public static final FfiConverterTypePluginProgress INSTANCE = new FfiConverterTypePluginProgress();

    private FfiConverterTypePluginProgress() {
    }

    @Override
    public PluginProgress read(ByteBuffer buf) {
        // Arguments are evaluated left to right, matching the order in which write puts the
        // fields. The trailing null is not read from buf.
        return new PluginProgress(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalDouble.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PluginProgress value) {
        // The size is the sum of the four field sizes with no header, so it equals the bytes that
        // write puts.
        var totalSize = 0L;
        totalSize += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStage());
        totalSize += FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getFraction());
        totalSize += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getBytes_6VbMDqA());
        totalSize += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotal_6VbMDqA());
        return totalSize;
    }

    @Override
    public void write(PluginProgress value, ByteBuffer buf) {
        // The stage goes first because read passes the first string it reads as the first
        // constructor argument.
        FfiConverterString.INSTANCE.write(value.getStage(), buf);
        FfiConverterOptionalDouble.INSTANCE.write(value.getFraction(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getBytes_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTotal_6VbMDqA(), buf);
    }

}
