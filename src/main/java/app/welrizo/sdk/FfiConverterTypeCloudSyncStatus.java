/*
 * Converts CloudSyncStatus values as a 4-byte tag (1 Checking, 2 Preparing, 3 Syncing, 4
 * Completed, 5 Cancelled) followed by the variant's fields. Syncing carries a progress value.
 * Completed and Cancelled carry a progress value and then a source, and each field is encoded by
 * its own converter singleton. The size, write and read methods list the variants with the same
 * tags and the fields in the same sequence. Changing one without the others would misalign every
 * later read from the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudSyncStatus implements FfiConverterRustBuffer<CloudSyncStatus> {
    public static final FfiConverterTypeCloudSyncStatus INSTANCE = new FfiConverterTypeCloudSyncStatus();

    @Override
    public RustBuffer.ByValue lower(CloudSyncStatus value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CloudSyncStatus value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCloudSyncStatus() {}

    /**
     * The size is the 4-byte tag plus the sum of the field sizes. For Completed it is 4, plus the
     * progress size, plus 4 for the source, since FfiConverterTypeCloudSyncSource counts 4 bytes
     * for any source.
     */
    @Override
    public long allocationSize_I7RO_PI(CloudSyncStatus value) {
        if (value instanceof CloudSyncStatus.Checking) {
            return 4L;
        } else if (value instanceof CloudSyncStatus.Preparing) {
            return 4L;
        } else if (value instanceof CloudSyncStatus.Syncing) {
            return 4L + (FfiConverterTypeCloudSyncProgress.INSTANCE.allocationSize_I7RO_PI(((CloudSyncStatus.Syncing) value).getProgress()));
        } else if (value instanceof CloudSyncStatus.Completed) {
            return 4L + (FfiConverterTypeCloudSyncProgress.INSTANCE.allocationSize_I7RO_PI(((CloudSyncStatus.Completed) value).getProgress()) + FfiConverterTypeCloudSyncSource.INSTANCE.allocationSize_I7RO_PI(((CloudSyncStatus.Completed) value).getSource()));
        } else if (value instanceof CloudSyncStatus.Cancelled) {
            return 4L + (FfiConverterTypeCloudSyncProgress.INSTANCE.allocationSize_I7RO_PI(((CloudSyncStatus.Cancelled) value).getProgress()) + FfiConverterTypeCloudSyncSource.INSTANCE.allocationSize_I7RO_PI(((CloudSyncStatus.Cancelled) value).getSource()));
        } else {
            // Null or an unlisted subtype arrives here. The 0L return only satisfies the compiler.
            Unreachable.noBranchMatched();
            return 0L;
        }
    }

    @Override
    public CloudSyncStatus lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CloudSyncStatus liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CloudSyncStatus value, ByteBuffer buf) {
        if (value instanceof CloudSyncStatus.Checking) {
            buf.putInt(1);
            return;
        } else if (value instanceof CloudSyncStatus.Preparing) {
            buf.putInt(2);
            return;
        } else if (value instanceof CloudSyncStatus.Syncing) {
            buf.putInt(3);
            FfiConverterTypeCloudSyncProgress.INSTANCE.write(((CloudSyncStatus.Syncing) value).getProgress(), buf);
            return;
        } else if (value instanceof CloudSyncStatus.Completed) {
            // Progress is written before source, matching the argument order that read uses when
            // it rebuilds Completed.
            buf.putInt(4);
            FfiConverterTypeCloudSyncProgress.INSTANCE.write(((CloudSyncStatus.Completed) value).getProgress(), buf);
            FfiConverterTypeCloudSyncSource.INSTANCE.write(((CloudSyncStatus.Completed) value).getSource(), buf);
            return;
        } else if (value instanceof CloudSyncStatus.Cancelled) {
            buf.putInt(5);
            FfiConverterTypeCloudSyncProgress.INSTANCE.write(((CloudSyncStatus.Cancelled) value).getProgress(), buf);
            FfiConverterTypeCloudSyncSource.INSTANCE.write(((CloudSyncStatus.Cancelled) value).getSource(), buf);
            return;
        } else {
            Unreachable.noBranchMatched();
            return;
        }
    }

    @Override
    public CloudSyncStatus read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so progress is read before source,
        // the same order in which write emitted them.
        switch (buf.getInt()) {
            case 1: return CloudSyncStatus.Checking.INSTANCE;
            case 2: return CloudSyncStatus.Preparing.INSTANCE;
            case 3: return new CloudSyncStatus.Syncing(
                FfiConverterTypeCloudSyncProgress.INSTANCE.read(buf)
            );
            case 4: return new CloudSyncStatus.Completed(
                FfiConverterTypeCloudSyncProgress.INSTANCE.read(buf),
                FfiConverterTypeCloudSyncSource.INSTANCE.read(buf)
            );
            case 5: return new CloudSyncStatus.Cancelled(
                FfiConverterTypeCloudSyncProgress.INSTANCE.read(buf),
                FfiConverterTypeCloudSyncSource.INSTANCE.read(buf)
            );
            // Tags outside 1 to 5 have no variant and go to Failures.raise.
            default:
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
