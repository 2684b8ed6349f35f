package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeCollectionRef implements FfiConverterRustBuffer<CollectionRef> {
    public static final FfiConverterOptionalTypeCollectionRef INSTANCE = new FfiConverterOptionalTypeCollectionRef();

    private FfiConverterOptionalTypeCollectionRef() {}

    @Override
    public long allocationSize_I7RO_PI(CollectionRef value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeCollectionRef.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(CollectionRef value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeCollectionRef.INSTANCE.write(value, buf);
        }
    }

    @Override
    public CollectionRef read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeCollectionRef.INSTANCE.read(buf);
    }
}
