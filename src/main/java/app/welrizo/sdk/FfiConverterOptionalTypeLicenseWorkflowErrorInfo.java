package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLicenseWorkflowErrorInfo implements FfiConverterRustBuffer<LicenseWorkflowErrorInfo> {
    public static final FfiConverterOptionalTypeLicenseWorkflowErrorInfo INSTANCE = new FfiConverterOptionalTypeLicenseWorkflowErrorInfo();

    private FfiConverterOptionalTypeLicenseWorkflowErrorInfo() {}

    @Override
    public long allocationSize_I7RO_PI(LicenseWorkflowErrorInfo value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeLicenseWorkflowErrorInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(LicenseWorkflowErrorInfo value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeLicenseWorkflowErrorInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public LicenseWorkflowErrorInfo read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeLicenseWorkflowErrorInfo.INSTANCE.read(buf);
    }
}
