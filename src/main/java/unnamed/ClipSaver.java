package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Saving clips to the shared Downloads folder.
 */
public final class ClipSaver {
    public static final ClipSaver INSTANCE = new ClipSaver();

    private ClipSaver() {
    }

    /**
     * Below Android 10 (API 29) a file in Downloads needs WRITE_EXTERNAL_STORAGE; from then on
     * MediaStore writes need no permission.
     */
    public static boolean needsLegacyStoragePermission(Context context) {
        return Build.VERSION.SDK_INT < 29
                && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
    }
}
