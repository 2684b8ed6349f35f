/*
 * Serializes an FnIconInfo as three fields in a fixed order, the subject string, the optional mark
 * string and the family string, each through its own converter with nothing between them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFnIconInfo implements FfiConverterRustBuffer<FnIconInfo>{
    public static final FfiConverterTypeFnIconInfo INSTANCE = new FfiConverterTypeFnIconInfo();

    private FfiConverterTypeFnIconInfo() {}

    @Override
    public FnIconInfo read(ByteBuffer buf) {
        // Constructor arguments are read in the same order that write puts them out; swapping the
        // two String reads would still parse but would exchange subject and family.
        return new FnIconInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FnIconInfo value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubject())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMark())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFamily())
        );
    }

    @Override
    public void write(FnIconInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMark(), buf);
        FfiConverterString.INSTANCE.write(value.getFamily(), buf);
    }

}
