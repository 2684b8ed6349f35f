/*
 * Encodes the three-variant SourceAppFilter as a 4-byte tag plus any payload: 1 for Any and 2 for
 * NoSource, both with no payload, and 3 for App followed by its id string. read dispatches on the
 * tag, while write and allocationSize_I7RO_PI check each variant with instanceof in the same
 * order. All three must use the same tag numbers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeSourceAppFilter implements FfiConverterRustBuffer<SourceAppFilter> {
    public static final FfiConverterTypeSourceAppFilter INSTANCE = new FfiConverterTypeSourceAppFilter();

    private FfiConverterTypeSourceAppFilter() {
    }

    @Override
    public SourceAppFilter read(ByteBuffer buf) {
        switch (buf.getInt()) {
        case 1:
            return SourceAppFilter.Any.INSTANCE;
        
        case 2:
            return SourceAppFilter.NoSource.INSTANCE;
        
        case 3:
            return new SourceAppFilter.App(
                FfiConverterString.INSTANCE.read(buf)
                );
        
        // Tags outside 1 to 3 are reported through Failures.throwInvalidKeyWithMessage; null comes
        // back only if that call returns.
        default:
            Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
            return null;
        }
        
    }

    @Override
    public void write(SourceAppFilter value, ByteBuffer buf) {
        if (value instanceof SourceAppFilter.Any) {
            buf.putInt(1);
            return;
        }
        if (value instanceof SourceAppFilter.NoSource) {
            buf.putInt(2);
            return;
        }
        if (value instanceof SourceAppFilter.App) {
            SourceAppFilter.App it = (SourceAppFilter.App) value;
            
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(it.getId(), buf);
            return;
        }
        // A null value or an unknown subtype falls through every instanceof check to this point.
        Unreachable.fail();
    }

    @Override
    public long allocationSize_I7RO_PI(SourceAppFilter value) {
        if (value instanceof SourceAppFilter.Any) {
            return (
                4
            );
        }
        // The unit variants are just the tag, 4 bytes.
        if (value instanceof SourceAppFilter.NoSource) {
            return (
                4
            );
        }
        if (value instanceof SourceAppFilter.App) {
            SourceAppFilter.App it = (SourceAppFilter.App) value;
            
            // For example, an id whose string encoding is 10 bytes gives 14 bytes in total: 4 for
            // the tag plus the string.
            return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(it.getId())
            );
        }
        Unreachable.fail();
        return 0L;
    }
}
