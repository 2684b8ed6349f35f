/*
 * Serializes an S3Config as three strings (endpoint, region and bucket) followed by two booleans
 * (useSsl and forcePathStyle), each handled by the shared String and Boolean converters.
 * allocationSize_I7RO_PI sums the per-field sizes so a buffer can be sized before write runs. read
 * rebuilds the object by reading the fields in exactly the order that write emits them. Because
 * the three strings share one type, swapping any two of them in one method would still compile but
 * would silently exchange endpoint, region or bucket on the other side.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeS3Config implements FfiConverterRustBuffer<S3Config> {
    public static final FfiConverterTypeS3Config INSTANCE = new FfiConverterTypeS3Config();

    private FfiConverterTypeS3Config() {
    }

    @Override
    public RustBuffer.ByValue lower(S3Config value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(S3Config value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(S3Config value) {
        value.getClass();
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRegion()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBucket()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUseSsl()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getForcePathStyle());
    }

    @Override
    public S3Config lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public S3Config liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public S3Config read(ByteBuffer buf) {
        buf.getClass();
        // Arguments are evaluated left to right, so the first string read becomes the endpoint and
        // the last boolean becomes forcePathStyle.
        return new S3Config(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(S3Config value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getEndpoint(), buf);
        FfiConverterString.INSTANCE.write(value.getRegion(), buf);
        FfiConverterString.INSTANCE.write(value.getBucket(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUseSsl(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getForcePathStyle(), buf);
    }
}
