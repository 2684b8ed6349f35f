/*
 * Reports the host app's package name, display label, version name and long version code through
 * the AppInfoProvider interface, reading each from the PackageManager of the stored Context. Each
 * getter returns a fixed fallback string when its lookup throws, and the identifier and version
 * name also fall back when the looked-up value is null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.welrizo.sdk.AppInfoProvider;

public final class AndroidAppInfo implements AppInfoProvider {
    public final Context context;

    public AndroidAppInfo(Context context) {
        this.context = context;
    }

    @Override
    public final String getAppBuildVersion() {
        Context context = this.context;
        // The long version code is turned into decimal text, and any exception, such as the
        // package not being found, yields "0".
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (Exception unused) {
            return "0";
        }
    }

    @Override
    public final String getAppIdentifier() {
        String packageName = this.context.getPackageName();
        // getPackageName is checked for null, and in that case the fixed identifier is returned
        // instead.
        return packageName == null ? "app.welrizo.v1" : packageName;
    }

    @Override
    public final String getAppName() {
        Context context = this.context;
        String label;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // The label comes from PackageManager.getApplicationLabel and is turned into a String
            // with toString.
            label = packageManager.getApplicationLabel(applicationInfo).toString();
            return label;
        } catch (Exception unused) {
            return "Welrizo";
        }
    }

    @Override
    public final String getAppVersion() {
        Context context = this.context;
        try {
            // versionName can be null, so a null value and a failed lookup both reach the "1.0"
            // return below.
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (str != null) {
                return str;
            }
        } catch (Exception unused) {
        }
        return "1.0";
    }
}
