/*
 * Converts CloudSyncResult values to and from a byte buffer. Each value is written as a 4-byte
 * integer tag (1 None, 2 Uploaded, 3 Downloaded, 4 Deleted), and only Downloaded follows the tag
 * with its optional file, encoded by FfiConverterOptionalTypeCloudLocalFile.
 * allocationSize_I7RO_PI, write and read must agree on tags and layout, because read consumes
 * exactly the bytes that write produced. The lower and lift methods defer to the
 * FfiConverterRustBuffer defaults, and callers reach all of them through the singleton INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudSyncResult implements FfiConverterRustBuffer<CloudSyncResult> {
    public static final FfiConverterTypeCloudSyncResult INSTANCE = new FfiConverterTypeCloudSyncResult();

    @Override
    public RustBuffer.ByValue lower(CloudSyncResult value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CloudSyncResult value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCloudSyncResult() {}

    /**
     * The size is the 4 bytes that putInt writes for the tag, plus any payload. For Downloaded
     * that is 4 plus the optional file's own size, and for the other three variants it is just 4.
     */
    @Override
    public long allocationSize_I7RO_PI(CloudSyncResult value) {
        if (value instanceof CloudSyncResult.None) {
            return 4L;
        } else if (value instanceof CloudSyncResult.Uploaded) {
            return 4L;
        } else if (value instanceof CloudSyncResult.Downloaded) {
            return 4L + (FfiConverterOptionalTypeCloudLocalFile.INSTANCE.allocationSize_I7RO_PI(((CloudSyncResult.Downloaded) value).getFile()));
        } else if (value instanceof CloudSyncResult.Deleted) {
            return 4L;
        } else {
            // Null or any subtype other than the four above lands here. The 0L after it only meets
            // Java's need for a return value.
            Unreachable.noBranchMatched();
            return 0L;
        }
    }

    @Override
    public CloudSyncResult lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CloudSyncResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * The tag goes before the payload because read picks the variant from the first int before it
     * reads the file.
     */
    @Override
    public void write(CloudSyncResult value, ByteBuffer buf) {
        if (value instanceof CloudSyncResult.None) {
            buf.putInt(1);
            return;
        } else if (value instanceof CloudSyncResult.Uploaded) {
            buf.putInt(2);
            return;
        } else if (value instanceof CloudSyncResult.Downloaded) {
            buf.putInt(3);
            FfiConverterOptionalTypeCloudLocalFile.INSTANCE.write(((CloudSyncResult.Downloaded) value).getFile(), buf);
            return;
        } else if (value instanceof CloudSyncResult.Deleted) {
            buf.putInt(4);
            return;
        } else {
            Unreachable.noBranchMatched();
            return;
        }
    }

    @Override
    public CloudSyncResult read(ByteBuffer buf) {
        // The tag is consumed first and decides whether a payload follows. An unknown tag such as
        // 0 or 5 goes to Failures.raise instead of yielding a variant.
        switch (buf.getInt()) {
            case 1: return CloudSyncResult.None.INSTANCE;
            case 2: return CloudSyncResult.Uploaded.INSTANCE;
            case 3: return new CloudSyncResult.Downloaded(
                FfiConverterOptionalTypeCloudLocalFile.INSTANCE.read(buf)
            );
            case 4: return CloudSyncResult.Deleted.INSTANCE;
            default:
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
