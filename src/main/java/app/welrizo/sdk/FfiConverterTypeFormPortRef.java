/*
 * Encodes the three FormPortRef variants to and from a ByteBuffer as a 4-byte tag followed by any
 * payload. Tag 1 is Config, which has no payload, and tags 2 and 3 are Request and Options, each
 * carrying one function string. Request and Options have identical payload layouts, so only the
 * tag tells them apart.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeFormPortRef implements FfiConverterRustBuffer<FormPortRef>{
    public static final FfiConverterTypeFormPortRef INSTANCE = new FfiConverterTypeFormPortRef();

    private FfiConverterTypeFormPortRef() {}

    @Override
    public FormPortRef read(ByteBuffer buf) {
        switch (buf.getInt()) {
            // Config carries no data, so read returns the shared FormPortRef.Config.INSTANCE
            // instead of building a new object.
            case 1: return FormPortRef.Config.INSTANCE;
            case 2: {
                return new FormPortRef.Request(
                    FfiConverterString.INSTANCE.read(buf)
                );
            }
            case 3: {
                return new FormPortRef.Options(
                    FfiConverterString.INSTANCE.read(buf)
                );
            }
            default:
                // An unknown tag is reported before any further bytes are read; null is returned
                // only if Failures.fail returns.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(FormPortRef value) {
        if (value instanceof FormPortRef.Config) {
            // Config counts only its 4-byte tag.
            return 4L;
        }
        if (value instanceof FormPortRef.Request) {
            return 4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FormPortRef.Request) value).getFunction());
        }
        if (value instanceof FormPortRef.Options) {
            return 4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FormPortRef.Options) value).getFunction());
        }
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(FormPortRef value, ByteBuffer buf) {
        if (value instanceof FormPortRef.Config) {
            buf.putInt(1);
        } else if (value instanceof FormPortRef.Request) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((FormPortRef.Request) value).getFunction(), buf);
        } else if (value instanceof FormPortRef.Options) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((FormPortRef.Options) value).getFunction(), buf);
        } else {
            Unreachable.noBranchMatched();
        }
    }

}
