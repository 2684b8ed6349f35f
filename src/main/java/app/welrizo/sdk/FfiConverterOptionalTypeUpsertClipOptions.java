package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUpsertClipOptions implements FfiConverterRustBuffer<UpsertClipOptions> {
    public static final FfiConverterOptionalTypeUpsertClipOptions INSTANCE = new FfiConverterOptionalTypeUpsertClipOptions();

    private FfiConverterOptionalTypeUpsertClipOptions() {}

    @Override
    public long allocationSize_I7RO_PI(UpsertClipOptions value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeUpsertClipOptions.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UpsertClipOptions value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeUpsertClipOptions.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UpsertClipOptions read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeUpsertClipOptions.INSTANCE.read(buf);
    }
}
