/*
 * Serializes an S3Credential as a nested pair: the token's bytes from FfiConverterTypeS3Token come
 * first, then the config's bytes from FfiConverterTypeS3Config, with no separator or length
 * between them. Each nested converter reads exactly its own fields, so the config reader starts
 * wherever the token reader stops.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeS3Credential implements FfiConverterRustBuffer<S3Credential> {
    public static final FfiConverterTypeS3Credential INSTANCE = new FfiConverterTypeS3Credential();

    private FfiConverterTypeS3Credential() {
    }

    @Override
    public RustBuffer.ByValue lower(S3Credential value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(S3Credential value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(S3Credential value) {
        value.getClass();
        // The size is just the token's size plus the config's size, because nothing else is
        // written around them.
        return FfiConverterTypeS3Token.INSTANCE.allocationSize_I7RO_PI(value.getToken()) +
                FfiConverterTypeS3Config.INSTANCE.allocationSize_I7RO_PI(value.getConfig());
    }

    @Override
    public S3Credential lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public S3Credential liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public S3Credential read(ByteBuffer buf) {
        buf.getClass();
        // The token must be read before the config to match the write order below; reversing
        // either side misaligns every field that follows.
        return new S3Credential(
                FfiConverterTypeS3Token.INSTANCE.read(buf),
                FfiConverterTypeS3Config.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(S3Credential value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterTypeS3Token.INSTANCE.write(value.getToken(), buf);
        FfiConverterTypeS3Config.INSTANCE.write(value.getConfig(), buf);
    }
}
