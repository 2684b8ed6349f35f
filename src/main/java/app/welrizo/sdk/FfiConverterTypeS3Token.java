/*
 * Serializes an S3Token as an access key string, a secret key string and an optional session
 * token, in that order, through the shared String and OptionalString converters.
 * allocationSize_I7RO_PI, read and write must keep this order. The two required strings have the
 * same type, so reordering them in only one place would swap them without any error.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeS3Token implements FfiConverterRustBuffer<S3Token> {
    public static final FfiConverterTypeS3Token INSTANCE = new FfiConverterTypeS3Token();

    private FfiConverterTypeS3Token() {
    }

    @Override
    public RustBuffer.ByValue lower(S3Token value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(S3Token value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(S3Token value) {
        value.getClass();
        // Only the session token goes through the optional converter; the access and secret keys
        // use the plain string converter, so write always puts both of them on the wire.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccessKey()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSecretKey()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSessionToken());
    }

    @Override
    public S3Token lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public S3Token liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public S3Token read(ByteBuffer buf) {
        buf.getClass();
        return new S3Token(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(S3Token value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getAccessKey(), buf);
        FfiConverterString.INSTANCE.write(value.getSecretKey(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSessionToken(), buf);
    }
}
