/*
 * Serializes a WebCredential as its WebToken followed by its WebConfig, delegating to those two
 * converters with no header of its own. The size is the token's size plus the config's, so an
 * anonymous token adds just its 4-byte tag.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebCredential implements FfiConverterRustBuffer<WebCredential> {
    public static final FfiConverterTypeWebCredential INSTANCE = new FfiConverterTypeWebCredential();

    private FfiConverterTypeWebCredential() {}

    @Override
    public long allocationSize_I7RO_PI(WebCredential value) {
        long allocationSize = 0;
        allocationSize += FfiConverterTypeWebToken.INSTANCE.allocationSize_I7RO_PI(value.getToken());
        allocationSize += FfiConverterTypeWebConfig.INSTANCE.allocationSize_I7RO_PI(value.getConfig());

        return allocationSize;
    }

    @Override
    public void write(WebCredential value, ByteBuffer buf) {
        FfiConverterTypeWebToken.INSTANCE.write(value.getToken(), buf);
        FfiConverterTypeWebConfig.INSTANCE.write(value.getConfig(), buf);
    }

    @Override
    public WebCredential read(ByteBuffer buf) {
        // The token is read first, which consumes its tag and fields, so the config read starts at
        // the byte right after them.
        return new WebCredential(
            FfiConverterTypeWebToken.INSTANCE.read(buf),
            FfiConverterTypeWebConfig.INSTANCE.read(buf)
        );
    }

}
