/*
 * Value object for a failed extension capture request, identified by its request metadata and
 * frame number. wasImageCaptured and getReason return fixed values, so only those two fields take
 * part in equals, while hashCode also folds in a constant; resolve returns null for every class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Extension capture request failure; the image is never reported as captured and the reason is always 0.
 *
 * @param requestMetadata For which request this failure is produced.
 * @param frameNumber The frame number of the capture.
 */

public final class ExtensionRequestFailure implements CaptureResult {

    public final StatsSource requestMetadata;
    public final long frameNumber;

    public ExtensionRequestFailure(StatsSource requestMetadata, long frameNumber) {
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionRequestFailure)) return false;
        ExtensionRequestFailure that = (ExtensionRequestFailure) other;
        // Intrinsics.areEqual treats two null metadata values as equal and compares others with
        // equals.
        if (!Intrinsics.areEqual(requestMetadata, that.requestMetadata)) return false;
        return this.frameNumber == that.frameNumber;
    }

    @Override
    public final int hashCode() {
        // Starts from the metadata hash, mixes in 1237 (the hash of Boolean false, matching the
        // fixed wasImageCaptured), and lets Logger2.combine add the frame number.
        return Logger2.combine(((requestMetadata.hashCode() * 31 + (false ? 1231 : 1237)) * 31), 31, frameNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtensionRequestFailure(requestMetadata=");
        sb.append(requestMetadata).append(", wasImageCaptured=");
        sb.append(false).append(", frameNumber=");
        // The frame number is written through FrameNumberHolder.format rather than as a raw long.
        sb.append(FrameNumberHolder.format(frameNumber)).append(", reason=");
        sb.append(0);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object resolve(KClass cls2) {
        return null;
    }

    @Override
    public final boolean wasImageCaptured() {
        return false;
    }

    @Override
    public final int getReason() {
        return 0;
    }
}
