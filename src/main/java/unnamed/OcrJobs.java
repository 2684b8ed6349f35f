package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.camera.camera2.compat.DynamicRangeProfilesCompat;
import androidx.camera.camera2.compat.DynamicRangeProfilesCompatBaseImpl;

/** The dynamic range profiles a camera reports; below API 33, or when none are reported, SDR only. */
public final class OcrJobs {
    public static DynamicRangeProfilesCompat create(ConstantsHost host) {
        DynamicRangeProfilesCompat compat = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((CameraProperties) host).get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            compat = DynamicRangeProfilesCompat.Companion.toDynamicRangesCompat(profiles);
        }
        return compat != null ? compat : DynamicRangeProfilesCompatBaseImpl.Companion.getCOMPAT_INSTANCE();
    }
}
