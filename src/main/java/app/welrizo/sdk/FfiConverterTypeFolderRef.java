/*
 * Serializes a FolderRef as its id string followed by its name string; the size is the sum of the
 * two string sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFolderRef implements FfiConverterRustBuffer<FolderRef>{
    public static final FfiConverterTypeFolderRef INSTANCE = new FfiConverterTypeFolderRef();

    private FfiConverterTypeFolderRef() {}

    @Override
    public FolderRef read(ByteBuffer buf) {
        // Both fields share one converter, so nothing in the bytes marks which is which; the read
        // order, id then name, must match write.
        return new FolderRef(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FolderRef value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
        );
    }

    @Override
    public void write(FolderRef value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
    }

}
