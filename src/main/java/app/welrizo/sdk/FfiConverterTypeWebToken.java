/*
 * Encodes WebToken as a 4-byte tag: 1 for Anonymous, 2 for Basic and 3 for Digest. Basic and
 * Digest are followed by their auth payload from the matching auth converter. Anonymous has no
 * fields, so it takes exactly 4 bytes, and decoding returns the shared WebToken.Anonymous.INSTANCE
 * rather than a new object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeWebToken implements FfiConverterRustBuffer<WebToken> {
    public static final FfiConverterTypeWebToken INSTANCE = new FfiConverterTypeWebToken();

    private FfiConverterTypeWebToken() {}

    @Override
    public long allocationSize_I7RO_PI(WebToken value) {
        // 4 bytes for the variant discriminant, then the variant's fields
        if (value instanceof WebToken.Anonymous) {
            return (
                4L
            );
        } else if (value instanceof WebToken.Basic) {
            return (
                4L +
                FfiConverterTypeBasicAuth.INSTANCE.allocationSize_I7RO_PI(((WebToken.Basic) value).getAuth())
            );
        } else if (value instanceof WebToken.Digest) {
            return (
                4L +
                FfiConverterTypeDigestAuth.INSTANCE.allocationSize_I7RO_PI(((WebToken.Digest) value).getAuth())
            );
        }
        // Null or any other subclass fails every check and falls through to here.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(WebToken value, ByteBuffer buf) {
        if (value instanceof WebToken.Anonymous) {
            // Only the tag is written for Anonymous, which matches its 4-byte size.
            buf.putInt(1);
        } else if (value instanceof WebToken.Basic) {
            buf.putInt(2);
            FfiConverterTypeBasicAuth.INSTANCE.write(((WebToken.Basic) value).getAuth(), buf);
        } else if (value instanceof WebToken.Digest) {
            buf.putInt(3);
            FfiConverterTypeDigestAuth.INSTANCE.write(((WebToken.Digest) value).getAuth(), buf);
        } else {
            Unreachable.noBranchMatched();
        }

    }

    @Override
    public WebToken read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // No bytes follow tag 1, so read returns the shared instance without touching the
                // buffer again.
                return WebToken.Anonymous.INSTANCE;
            case 2:
                return new WebToken.Basic(
                    FfiConverterTypeBasicAuth.INSTANCE.read(buf)
                    );
            case 3:
                return new WebToken.Digest(
                    FfiConverterTypeDigestAuth.INSTANCE.read(buf)
                    );
            default:
                // Tags outside 1 to 3 reach this.
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }

}
