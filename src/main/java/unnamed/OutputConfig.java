/*
 * Describes one stream output: its id, size, rotation, label and optional profile, range and
 * analyzer settings. pendingRequest is the only field that can change after construction.
 */
package unnamed;

import android.util.Size;

import java.util.Objects;

public final class OutputConfig {

    public final int outputId;

    public final Size size;

    public final int rotation;

    public final String label;

    public final EncoderProfile encoderProfile;

    public final DynamicRangeProfile frameRate;

    public final DynamicRangeSpec dynamicRange;

    /**
     * The analyzer field accepts any PlatformBridge, including a no-op one.
     */
    public final PlatformBridge analyzer;

    public final StreamUseHint hdrMode;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ClipGroup pendingRequest;

    @Override
    public final String toString() {
        return SharedHelpers.safeUnbox(outputId, "Output-");
    }

    // Invalid only when both the dynamic range and the HDR mode are set to unsupported values.
    public final boolean isValidCombination() {
        // Null fields always count as valid. With dynamicRange value 2 and hdrMode value 2 the
        // result is false; with dynamicRange 2 and hdrMode 1 it is true.
        if (dynamicRange != null && !DynamicRangeSpec.valuesEqual(dynamicRange.value, 0L) && !DynamicRangeSpec.valuesEqual(dynamicRange.value, 1L) && !DynamicRangeSpec.valuesEqual(dynamicRange.value, 3L)
                && hdrMode != null && !StreamUseHint.valuesEqual(hdrMode.value, 0L) && !StreamUseHint.valuesEqual(hdrMode.value, 1L)) {
            return false;
        }
        return true;
    }

    /**
     * Parameter order differs from field order: size and label come last, and both must be
     * non-null or the constructor throws NullPointerException.
     */
    public OutputConfig(int outputId, int rotation, PlatformBridge analyzer, DynamicRangeProfile frameRate, EncoderProfile encoderProfile, DynamicRangeSpec dynamicRange, StreamUseHint hdrMode, Size size, String label) {
        Objects.requireNonNull(size);
        Objects.requireNonNull(label);
        this.outputId = outputId;
        this.size = size;
        this.rotation = rotation;
        this.label = label;
        this.encoderProfile = encoderProfile;
        this.frameRate = frameRate;
        this.dynamicRange = dynamicRange;
        this.analyzer = analyzer;
        this.hdrMode = hdrMode;
    }
}
