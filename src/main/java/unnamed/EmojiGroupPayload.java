/*
 * Gson-mapped emoji catalog group that toGroup checks and converts into a MenuGroup. The group
 * index passed in goes into failure messages such as "groups[2].label". Together with each entry's
 * position, it is also passed to every entry's build call. Every field must be non-empty and every
 * entry non-null before a group is produced. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Emoji catalog group as read from the catalog JSON.
 */
final class EmojiGroupPayload {
    @SerializedName("id")
    private String groupId;
    @SerializedName("label")
    private String groupLabel;
    @SerializedName("icon")
    private String groupIcon;
    @SerializedName("entries")
    private List<EmojiInfo> groupEntries;

    public final MenuGroup toGroup(int index) {
        String groupId = this.groupId;
        NonEmptyChecks.requireNonEmptyString(groupId, "groups[" + index + "");
        String groupLabel = this.groupLabel;
        NonEmptyChecks.requireNonEmptyString(groupLabel, "groups[" + index + "].label");
        String groupIcon = this.groupIcon;
        NonEmptyChecks.requireNonEmptyString(groupIcon, "groups[" + index + "].icon");
        List<EmojiInfo> groupEntries = this.groupEntries;
        NonEmptyChecks.requireNonEmptyList("groups[" + index + "].entries", groupEntries);
        // Presizes the output list to the number of entries, which the check above guarantees is
        // not zero.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupEntries, 10));
        Iterator<EmojiInfo> iterator = groupEntries.iterator();
        int entryIndex = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = entryIndex + 1;
            // Guards the running index against int overflow, the same way Kotlin's indexed
            // iteration does.
            if (entryIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            EmojiInfo entry = (EmojiInfo) next;
            if (entry != null) {
                // Entry positions are zero-based. For group 1, the third entry is built with (1,
                // 2).
                list.add(entry.build(index, entryIndex));
                entryIndex = nextIndex;
                continue;
            }
            // A null entry is reported through Failures.fail with the group and entry indexes, and
            // the method then returns null instead of a group.
            Failures.fail(SharedHelpers.joinWithInts(index, entryIndex, "Emoji catalog groups[", "].entries[", "] must be an object"));
            return null;
        }
        return new MenuGroup(groupId, list, groupLabel, groupIcon);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmojiGroupPayload)) {
            return false;
        }
        EmojiGroupPayload other = (EmojiGroupPayload) o;
        if (!Intrinsics.areEqual(groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupLabel, other.groupLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupIcon, other.groupIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupEntries, other.groupEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the four fields in declaration order, with 0 for each null
        // field.
        return (((groupId == null ? 0 : groupId.hashCode()) * 31 + (groupLabel == null ? 0 : groupLabel.hashCode())) * 31
                + (groupIcon == null ? 0 : groupIcon.hashCode())) * 31 + (groupEntries != null ? groupEntries.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String groupId = this.groupId;
        String groupLabel = this.groupLabel;
        String groupIcon = this.groupIcon;
        List<EmojiInfo> groupEntries = this.groupEntries;
        return Logger2.concatFields("EmojiGroupPayload(id=", groupId, ", label=", groupLabel, ", icon=").append(groupIcon)
                .append(", entries=").append(groupEntries).append(")").toString();
    }
}
