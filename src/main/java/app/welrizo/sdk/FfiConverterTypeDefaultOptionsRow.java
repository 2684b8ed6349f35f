/*
 * Encodes a DefaultOptionsRow as two strings followed by one ULong value and decodes it in the
 * same order; allocationSize_I7RO_PI sums those three field sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDefaultOptionsRow implements FfiConverterRustBuffer<DefaultOptionsRow> {
    public static final FfiConverterTypeDefaultOptionsRow INSTANCE = new FfiConverterTypeDefaultOptionsRow();

    private FfiConverterTypeDefaultOptionsRow() {
    }

    @Override
    public DefaultOptionsRow read(ByteBuffer buf) {
        // Reads the program string, then the function string, then the ULong value; the trailing
        // null fills the last constructor parameter and consumes no bytes.
        return new DefaultOptionsRow(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null);
    }

    @Override
    public long allocationSize_I7RO_PI(DefaultOptionsRow value) {
        return 0L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProgram())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFunction())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytes_s_VKNKU());
    }

    @Override
    public void write(DefaultOptionsRow value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getProgram(), buf);
        FfiConverterString.INSTANCE.write(value.getFunction(), buf);
        // Written after both strings so read finds it in the same place.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
    }
}
