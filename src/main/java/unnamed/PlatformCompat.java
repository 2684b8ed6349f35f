package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrappers around newer platform APIs.
 */
public abstract class PlatformCompat {

    /**
     * Gets the [PackageInfo] of this application's package.
     */
    public static PackageInfo getAppPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Gets a parcelable [Uri] stored under 'key' in the bundle.
     */
    public static Object getParcelableUri(Bundle bundle, String key) {
        return bundle.getParcelable(key, Uri.class);
    }

    /**
     * Gets the stream [Uri]s from an [Intent].
     */
    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    /**
     * Gets a parcelable extra of the given class from an [Intent].
     */
    public static Object getParcelableExtraOf(Intent intent, String key, Class type) {
        return intent.getParcelableExtra(key, type);
    }

    /**
     * Returns the unique ID of this node.
     */
    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Returns whether this node exposes text selection.
     */
    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }
}
