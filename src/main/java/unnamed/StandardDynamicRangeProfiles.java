/*
 * A profile provider that supports only the default dynamic range and offers no
 * DynamicRangeProfiles object.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class StandardDynamicRangeProfiles implements ProfileProvider {
    /**
     * Shared instance wrapped in an OcrJob with byte flag 0.
     */
    public static final OcrJob DEFAULT = new OcrJob(new StandardDynamicRangeProfiles(), (byte) 0);
    public static final Set SUPPORTED_RANGES = SetFactory.setOf(DynamicRangeValue.DEFAULT);

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return null;
    }

    @Override
    public final Set getSupportedRanges() {
        return SUPPORTED_RANGES;
    }

    @Override
    public final Set getSupportedRangesFor(DynamicRangeValue dynamicRange) {
        // Only DynamicRangeValue.DEFAULT passes; any other value, including null, gives
        // checkStateWithMessage false and a message naming it.
        StateChecks.checkStateWithMessage(DynamicRangeValue.DEFAULT.equals(dynamicRange),
                "DynamicRange is not supported: " + dynamicRange);
        return SUPPORTED_RANGES;
    }
}
