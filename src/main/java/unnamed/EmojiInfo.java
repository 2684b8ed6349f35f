/*
 * Gson-mapped record of one emoji entry, which is checked and turned into a PluginInfo. build
 * validates each of the three string fields with a label that locates the entry by its group and
 * entry indices. equals, hashCode and toString cover the same three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class EmojiInfo {
    @SerializedName("emoji")
    private String emoji;
    @SerializedName("name")
    private String name;
    @SerializedName("version")
    private String version;

    /**
     * Fields are checked in the order emoji, name, version, each against the shared prefix plus a
     * field suffix, before any PluginInfo is created. groupIndex and entryIndex only shape the
     * labels, through the pieces groups[, ].entries[ and ].
     */
    public final PluginInfo build(int groupIndex, int entryIndex) {
        String prefix = SharedHelpers.joinWithInts(groupIndex, entryIndex, "groups[", "].entries[", "]");
        String emoji = this.emoji;
        NonEmptyChecks.requireNonEmptyString(emoji, prefix.concat(""));
        String name = this.name;
        NonEmptyChecks.requireNonEmptyString(name, prefix.concat(".name"));
        String version = this.version;
        NonEmptyChecks.requireNonEmptyString(version, prefix.concat(".version"));
        return new PluginInfo(emoji, name, version);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiInfo)) {
            return false;
        }
        EmojiInfo other = (EmojiInfo) obj;
        if (!ObjectEquality.areEqual(this.emoji, other.emoji)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.version, other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash that counts a null field as 0; for example, three null
        // fields hash to 0.
        int result = this.emoji == null ? 0 : this.emoji.hashCode();
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        return (result * 31) + (this.version != null ? this.version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String emoji = this.emoji;
        String name = this.name;
        String version = this.version;
        // Fields appear in the order emoji, name, version, joined by the literal separators and
        // closed with a parenthesis.
        return SharedHelpers.appendTail(ErrorLogger.startBuilder("", emoji, ", name=", name, ", version="), version, ")");
    }
}
