/*
 * Converts ClipDataStorage, which is either raw bytes kept in memory or a file asset on disk, to
 * and from a buffer. The layout is a 4-byte tag, 1 for InMemory or 2 for OnDisk, followed by that
 * variant's payload. The three methods share this layout, so size, write and read stay in step.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipDataStorage implements FfiConverterRustBuffer<ClipDataStorage> {
    public static final FfiConverterTypeClipDataStorage INSTANCE = new FfiConverterTypeClipDataStorage();

    private FfiConverterTypeClipDataStorage() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipDataStorage value) {
        Objects.requireNonNull(value);
        // The tag costs 4 bytes whichever variant is chosen. For example, an InMemory payload
        // whose byte array encodes to 12 bytes gives 16.
        long sizeForDiscriminatedUnion = Integer.BYTES;
        if (value instanceof ClipDataStorage.InMemory) {
            return sizeForDiscriminatedUnion + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(((ClipDataStorage.InMemory) value).getInner());
        } else if (value instanceof ClipDataStorage.OnDisk) {
            return sizeForDiscriminatedUnion + FfiConverterTypeClipFileAsset.INSTANCE.allocationSize_I7RO_PI(((ClipDataStorage.OnDisk) value).getInner());
        } else {
            // A subtype other than InMemory or OnDisk reaches here; 0L only gives this path its
            // required return value.
            Unreachable.noBranchMatched();
            return 0L;
        }
    }

    @Override
    public void write(ClipDataStorage value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);

        if (value instanceof ClipDataStorage.InMemory) {
            buf.putInt(1);
            FfiConverterByteArray.INSTANCE.write(((ClipDataStorage.InMemory) value).getInner(), buf);
        } else if (value instanceof ClipDataStorage.OnDisk) {
            buf.putInt(2);
            FfiConverterTypeClipFileAsset.INSTANCE.write(((ClipDataStorage.OnDisk) value).getInner(), buf);
        } else {
            Unreachable.noBranchMatched();
        }
    }

    @Override
    public ClipDataStorage read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        int discriminant = buf.getInt();
        switch (discriminant) {
            case 1:
                return new ClipDataStorage.InMemory(
                        FfiConverterByteArray.INSTANCE.read(buf)
                );
            case 2:
                return new ClipDataStorage.OnDisk(
                        FfiConverterTypeClipFileAsset.INSTANCE.read(buf)
                );
        }
        // Tags other than 1 or 2, such as one read from a misaligned buffer, end here. null is the
        // return value this path needs.
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
}
