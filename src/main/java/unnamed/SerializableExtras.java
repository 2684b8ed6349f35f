/*
 * Static helpers for class-checked reads of Serializable values from Intent extras and a Parcel,
 * plus fixed PackageManager flag objects.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;

import app.welrizo.sdk.TextSegmentType;

import java.io.Serializable;

public abstract class SerializableExtras {
    public static Serializable getAuthMethod(Intent intent) {
        // Reads the "auth_method" extra, asking for CaptureBackend as its class; returns null when
        // the extra is absent.
        return intent.getSerializableExtra("auth_method", CaptureBackend.class);
    }

    public static Serializable getMonitoringSetupResult(Intent intent) {
        return intent.getSerializableExtra("monitoring_setup_result_backend", CaptureBackend.class);
    }

    public static Object readTextSegmentType(Parcel parcel, ClassLoader classLoader) {
        // Reads a TextSegmentType from the parcel's current position, resolving classes through
        // the given loader.
        return parcel.readSerializable(classLoader, TextSegmentType.class);
    }

    public static Serializable getOpts(Intent intent) {
        return intent.getSerializableExtra("opts", Options2.class);
    }

    /**
     * Same fixed value 128 as getApplicationInfoFlags in BackCompat.
     */
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.PackageInfoFlags getEmptyPackageInfoFlags() {
        // A value of 0 sets no flags.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Serializable getOptsFallback(Intent intent) {
        // Same key and class as getOpts, so both return the same value for a given Intent.
        return intent.getSerializableExtra("opts", Options2.class);
    }
}
