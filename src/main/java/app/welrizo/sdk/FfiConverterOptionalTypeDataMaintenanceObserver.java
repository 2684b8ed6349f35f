package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDataMaintenanceObserver implements FfiConverterRustBuffer<DataMaintenanceObserver> {
    public static final FfiConverterOptionalTypeDataMaintenanceObserver INSTANCE = new FfiConverterOptionalTypeDataMaintenanceObserver();

    private FfiConverterOptionalTypeDataMaintenanceObserver() {}

    @Override
    public long allocationSize_I7RO_PI(DataMaintenanceObserver value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeDataMaintenanceObserver.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(DataMaintenanceObserver value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeDataMaintenanceObserver.INSTANCE.write(value, buf);
        }
    }

    @Override
    public DataMaintenanceObserver read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeDataMaintenanceObserver.INSTANCE.read(buf);
    }
}
