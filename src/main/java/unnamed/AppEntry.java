package unnamed;

/**
 * One installed app in the app lists (app picker, whitelist): its version code, package name,
 * label, whether it is a system app and whether it is selected. The lists read the package name
 * also as key and id, and the selection also as checked and selected.
 */
public final class AppEntry {
    public final long versionCode;
    public final String packageName;
    public final String label;
    public final boolean isSystem;
    public final boolean isSelected;
    public final String key;
    public final String id;
    public final boolean checked;
    public final boolean selected;

    public AppEntry(long versionCode, String packageName, String label, boolean isSystem, boolean isSelected) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
        this.isSelected = isSelected;
        this.key = packageName;
        this.id = packageName;
        this.checked = isSelected;
        this.selected = isSelected;
    }

    /** The same app with the selection set to selected. */
    public static AppEntry copy(AppEntry entry, boolean selected) {
        return new AppEntry(entry.versionCode, entry.packageName, entry.label, entry.isSystem, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry entry = (AppEntry) other;
        return this.versionCode == entry.versionCode && this.packageName.equals(entry.packageName) && this.label.equals(entry.label) && this.isSystem == entry.isSystem && this.isSelected == entry.isSelected;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.versionCode);
        result = result * 31 + this.packageName.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSystem);
        return result * 31 + Boolean.hashCode(this.isSelected);
    }

    @Override
    public String toString() {
        return "AppEntry(versionCode=" + this.versionCode + ", packageName=" + this.packageName + ", label=" + this.label + ", isSystem=" + this.isSystem + ", isSelected=" + this.isSelected + ")";
    }
}
