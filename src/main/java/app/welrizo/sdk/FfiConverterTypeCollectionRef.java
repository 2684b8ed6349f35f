/*
 * Serializes the two-variant CollectionRef as an int tag followed by a string, where tag 1 carries
 * an Id and tag 2 a Name. allocationSize and write test the variants in the same instanceof order,
 * so the reported size matches the bytes written, and read reverses write.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCollectionRef implements FfiConverterRustBuffer<CollectionRef> {
    public static final FfiConverterTypeCollectionRef INSTANCE = new FfiConverterTypeCollectionRef();

    private FfiConverterTypeCollectionRef() {
    }

    @Override
    public CollectionRef read(ByteBuffer buf) {
        // The tag must be consumed first, because FfiConverterString reads the string from the
        // buffer's position just after it.
        switch (buf.getInt()) {
            case 1:
                return new CollectionRef.Id(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CollectionRef.Name(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any tag other than 1 or 2, including 0, lands here, and null is returned after
                // Failures.fail.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CollectionRef value) {
        // The size is 4 bytes for the tag plus the string's own encoded size; for example, an Id
        // whose string needs 10 bytes reports 14.
        if (value instanceof CollectionRef.Id) {
            // Add the Int for the selected branch signifier.
            return (4L +
                    FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CollectionRef.Id) value).getId()));
        }
        if (value instanceof CollectionRef.Name) {
            // Add the Int for the selected branch signifier.
            return (4L +
                    FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CollectionRef.Name) value).getName()));
        }
        // Reached only when the value is neither an Id nor a Name, in which case 0 is returned
        // after the call.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(CollectionRef value, ByteBuffer buf) {
        // Each branch writes its tag before the string, in the order read expects.
        if (value instanceof CollectionRef.Id) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((CollectionRef.Id) value).getId(), buf);
            return;
        }
        if (value instanceof CollectionRef.Name) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((CollectionRef.Name) value).getName(), buf);
            return;
        }
        Unreachable.noBranchMatched();
    }
}
