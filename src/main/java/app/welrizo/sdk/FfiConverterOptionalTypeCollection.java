package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeCollection implements FfiConverterRustBuffer<Collection> {
    public static final FfiConverterOptionalTypeCollection INSTANCE = new FfiConverterOptionalTypeCollection();

    private FfiConverterOptionalTypeCollection() {}

    @Override
    public long allocationSize_I7RO_PI(Collection value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeCollection.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Collection value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeCollection.INSTANCE.write(value, buf);
        }
    }

    @Override
    public Collection read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeCollection.INSTANCE.read(buf);
    }
}
