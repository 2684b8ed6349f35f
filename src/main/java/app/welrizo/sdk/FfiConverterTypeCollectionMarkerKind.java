/*
 * Encodes CollectionMarkerKind as a 4-byte int in a buffer: write stores the ordinal plus one,
 * read subtracts one and indexes values(), and the size is fixed at 4.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCollectionMarkerKind implements FfiConverterRustBuffer<CollectionMarkerKind> {
    public static final FfiConverterTypeCollectionMarkerKind INSTANCE = new FfiConverterTypeCollectionMarkerKind();

    private FfiConverterTypeCollectionMarkerKind() {
    }

    @Override
    public CollectionMarkerKind read(ByteBuffer buf) {
        try {
            // Tag 1 selects the first constant. A tag of 0, a negative tag or one above the
            // constant count gives an out-of-range index, which is caught and passed to
            // Failures.fail, after which null is returned.
            return CollectionMarkerKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CollectionMarkerKind value) {
        return 4L;
    }

    @Override
    public void write(CollectionMarkerKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
