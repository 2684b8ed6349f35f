/*
 * Serializes a WebConfig as its url string followed by its optional root string, with no tag
 * because there is only one shape. The size is the sum of the two field sizes, and write and read
 * must keep url before root.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebConfig implements FfiConverterRustBuffer<WebConfig> {
    public static final FfiConverterTypeWebConfig INSTANCE = new FfiConverterTypeWebConfig();

    private FfiConverterTypeWebConfig() {}

    @Override
    public long allocationSize_I7RO_PI(WebConfig value) {
        long allocationSize = 0;
        allocationSize += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl());
        allocationSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoot());

        return allocationSize;
    }

    @Override
    public void write(WebConfig value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoot(), buf);
    }

    @Override
    public WebConfig read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so url is read from the buffer before root,
        // matching write.
        return new WebConfig(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

}
