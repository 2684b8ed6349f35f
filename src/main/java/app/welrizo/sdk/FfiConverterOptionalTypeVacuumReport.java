package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeVacuumReport implements FfiConverterRustBuffer<VacuumReport> {
    public static final FfiConverterOptionalTypeVacuumReport INSTANCE = new FfiConverterOptionalTypeVacuumReport();

    private FfiConverterOptionalTypeVacuumReport() {}

    @Override
    public long allocationSize_I7RO_PI(VacuumReport value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeVacuumReport.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(VacuumReport value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeVacuumReport.INSTANCE.write(value, buf);
        }
    }

    @Override
    public VacuumReport read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeVacuumReport.INSTANCE.read(buf);
    }
}
