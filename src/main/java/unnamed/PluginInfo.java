/*
 * Describes a plugin by id, name and version and keeps a lowercase copy of the name. Equality and
 * hashing use id, name and version, not the lowercase copy.
 */
package unnamed;

import java.util.Locale;

public final class PluginInfo {
    public final String id;
    public final String name;
    public final String normalizedName;
    public final String version;

    public PluginInfo(String id, String name, String version) {
        // The three strings go through SharedHelpers.requireNonNullStrings before anything is
        // stored.
        SharedHelpers.requireNonNullStrings(id, name, version);
        this.id = id;
        this.name = name;
        this.version = version;
        // Locale.ROOT keeps the lowercase form independent of the device locale.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        this.normalizedName = lowerCase;
    }

    @Override
    public final String toString() {
        return SharedHelpers.concat(Logger2.join("", this.id, ", name=", this.name, ", version="), this.version, ")");
    }

    @Override
    public final int hashCode() {
        int combined = Formats.combineHash(this.id.hashCode() * 31, 31, this.name);
        return this.version.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginInfo)) {
            return false;
        }
        PluginInfo pluginInfo = (PluginInfo) other;
        // Fields are compared in the order id, name, version, stopping at the first mismatch.
        if (!ViewDragCallback.areEqual(this.id, pluginInfo.id)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.name, pluginInfo.name)) {
            return false;
        }
        return ViewDragCallback.areEqual(this.version, pluginInfo.version);
    }
}
