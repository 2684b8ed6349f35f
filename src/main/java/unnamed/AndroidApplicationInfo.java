/*
 * Immutable value holding an app's package name, version strings and process details, with
 * field-by-field equality, hashing and a readable form. The constructor checks the version name,
 * build version and device manufacturer string before storing anything. The manufacturer is never
 * stored: equals, hashCode and toString each read Build.MANUFACTURER directly, so it is the same
 * for every instance in one process. The process list is kept as the caller's ArrayList reference,
 * so later changes to that list show up in equals and hashCode.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(final String packageName, final String versionName, final String appBuildVersion, final ProcessDetails currentProcessDetails, final ArrayList appProcessDetails) {
        SharedHelpers.requireNonNullStrings(versionName, appBuildVersion, Build.MANUFACTURER);
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AndroidApplicationInfo) {
                final AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo)o;
                // Fields are compared in the same order hashCode folds them in, and any mismatch
                // drops through to return false; packageName and currentProcessDetails are
                // dereferenced directly, so they must be non-null.
                if (this.packageName.equals(androidApplicationInfo.packageName) && ViewDragCallback.areEqual(this.versionName, androidApplicationInfo.versionName)) {
                    if (ViewDragCallback.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion)) {
                        final String manufacturer = Build.MANUFACTURER;
                        if (ViewDragCallback.areEqual(manufacturer, manufacturer) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from packageName's hash times 31 and chains versionName, appBuildVersion and the
        // manufacturer through combineHash with multiplier 31. The result then has
        // currentProcessDetails' hash added and is multiplied by 31 before appProcessDetails' hash
        // is added.
        final int hash = Formats.combineHash(Formats.combineHash(Formats.combineHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER);
        return this.appProcessDetails.hashCode() + (hash + this.currentProcessDetails.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The manufacturer appears under the label deviceManufacturer even though it is read live
        // from Build rather than held in a field.
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName
                + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER
                + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails="
                + this.appProcessDetails + ")";
    }
}
