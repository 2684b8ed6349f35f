package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLoadIssue implements FfiConverterRustBuffer<LoadIssue> {
    public static final FfiConverterOptionalTypeLoadIssue INSTANCE = new FfiConverterOptionalTypeLoadIssue();

    private FfiConverterOptionalTypeLoadIssue() {}

    @Override
    public long allocationSize_I7RO_PI(LoadIssue value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLoadIssue.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LoadIssue value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLoadIssue.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LoadIssue read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLoadIssue.INSTANCE.read(buf);
    }
}
