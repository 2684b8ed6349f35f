/*
 * Immutable value that holds the locations the kit works with: four URL strings, three
 * directories, an optional assets path string and a services file. All fields are final. equals,
 * hashCode and toString each cover all nine fields in the same fixed order.
 */
package unnamed;

import java.io.File;

public final class ClipKitPaths {
    public final String aliasDatabaseUrl;
    public final File assetsDir;
    public final File configDir;
    public final File packagesDir;
    public final String assetsPath;
    public final File servicesFile;
    public final String clipsDatabaseUrl;
    public final String devicesDatabaseUrl;
    public final String collectionsUrl;

    public ClipKitPaths(String clipsDatabaseUrl, String devicesDatabaseUrl, String collectionsUrl, String aliasDatabaseUrl, File assetsDir, File configDir, File packagesDir, String assetsPath, File servicesFile) {
        // Touching each required argument throws NullPointerException at construction. assetsPath
        // is the only value not checked, so it alone may be null.
        clipsDatabaseUrl.getClass();
        devicesDatabaseUrl.getClass();
        collectionsUrl.getClass();
        aliasDatabaseUrl.getClass();
        assetsDir.getClass();
        configDir.getClass();
        packagesDir.getClass();
        servicesFile.getClass();
        this.clipsDatabaseUrl = clipsDatabaseUrl;
        this.devicesDatabaseUrl = devicesDatabaseUrl;
        this.collectionsUrl = collectionsUrl;
        this.aliasDatabaseUrl = aliasDatabaseUrl;
        this.assetsDir = assetsDir;
        this.configDir = configDir;
        this.packagesDir = packagesDir;
        this.assetsPath = assetsPath;
        this.servicesFile = servicesFile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClipKitPaths) {
            ClipKitPaths clipKitPaths = (ClipKitPaths) obj;
            // assetsPath is compared with Objects.equals because it may be null. Every other field
            // was null-checked in the constructor, so calling equals on it directly cannot throw.
            return this.clipsDatabaseUrl.equals(clipKitPaths.clipsDatabaseUrl) && this.devicesDatabaseUrl.equals(clipKitPaths.devicesDatabaseUrl) && this.collectionsUrl.equals(clipKitPaths.collectionsUrl) && this.aliasDatabaseUrl.equals(clipKitPaths.aliasDatabaseUrl) && this.assetsDir.equals(clipKitPaths.assetsDir) && this.configDir.equals(clipKitPaths.configDir) && this.packagesDir.equals(clipKitPaths.packagesDir) && java.util.Objects.equals(this.assetsPath, clipKitPaths.assetsPath) && this.servicesFile.equals(clipKitPaths.servicesFile);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from clipsDatabaseUrl and folds in one field at a time, with 31 as the
        // multiplier. Fields are added in the same order that equals compares them.
        int urlsHash = Formats.combine(Formats.combine(Formats.combine(this.clipsDatabaseUrl.hashCode() * 31, 31, this.devicesDatabaseUrl), 31, this.collectionsUrl), 31, this.aliasDatabaseUrl);
        int withAssets = (this.assetsDir.hashCode() + urlsHash) * 31;
        int withConfig = (this.configDir.hashCode() + withAssets) * 31;
        // assetsPath, the field that may be null, goes through Formats.combine like the URL
        // strings instead of having hashCode called on it directly.
        int withPath = Formats.combine((this.packagesDir.hashCode() + withConfig) * 31, 31, this.assetsPath);
        // servicesFile is added last, with no further multiply by 31, and that ends the chain.
        return this.servicesFile.hashCode() + withPath;
    }

    @Override
    public String toString() {
        return "ClipKitPaths(clipsDatabaseUrl=" + this.clipsDatabaseUrl + ", devicesDatabaseUrl=" + this.devicesDatabaseUrl + ", collectionsUrl=" + this.collectionsUrl + ", aliasDatabaseUrl=" + this.aliasDatabaseUrl + ", assetsDir=" + this.assetsDir + ", configDir=" + this.configDir + ", packagesDir=" + this.packagesDir + ", assetsPath=" + this.assetsPath + ", servicesFile=" + this.servicesFile + ")";
    }
}
