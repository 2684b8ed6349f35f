/*
 * Serializes a QuickInputWindowRule as five fields in a fixed order: the id, appId and windowId
 * strings, the enabled boolean, and the disabled value through the optional-boolean converter.
 * allocationSize adds the five sizes for buffer sizing, write emits the fields, and read consumes
 * them in the same sequence to rebuild the rule.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuickInputWindowRule implements FfiConverterRustBuffer<QuickInputWindowRule> {
    public static final FfiConverterTypeQuickInputWindowRule INSTANCE = new FfiConverterTypeQuickInputWindowRule();

    private FfiConverterTypeQuickInputWindowRule() {
    }

    @Override
    public long allocationSize(QuickInputWindowRule value) {
        // This must total exactly the bytes that write produces, or the buffer will be sized
        // wrongly.
        return (FfiConverterString.INSTANCE.allocationSize(value.getId())
                + (FfiConverterString.INSTANCE.allocationSize(value.getAppId())
                + (FfiConverterString.INSTANCE.allocationSize(value.getWindowId())
                + (FfiConverterBoolean.INSTANCE.allocationSize(value.getEnabled())
                + FfiConverterOptionalBoolean.INSTANCE.allocationSize(value.getDisabled())))));
    }

    @Override
    public void write(QuickInputWindowRule value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getAppId(), buf);
        FfiConverterString.INSTANCE.write(value.getWindowId(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
        // disabled goes through FfiConverterOptionalBoolean rather than FfiConverterBoolean, so
        // its size and bytes come from the optional converter.
        FfiConverterOptionalBoolean.INSTANCE.write(value.getDisabled(), buf);
    }

    @Override
    public QuickInputWindowRule read(ByteBuffer buf) {
        // The three string reads fill id, appId and windowId strictly in argument order. Since all
        // three share one converter, a mismatch with write would mix the strings up without any
        // error.
        return new QuickInputWindowRule(
                      FfiConverterString.INSTANCE.read(buf),
                      FfiConverterString.INSTANCE.read(buf),
                      FfiConverterString.INSTANCE.read(buf),
                      FfiConverterBoolean.INSTANCE.read(buf),
                      FfiConverterOptionalBoolean.INSTANCE.read(buf)
        );
    }
}
