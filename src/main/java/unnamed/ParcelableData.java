/*
 * An immutable record of item fields written in the tagged safe-parcelable layout. writeToParcel
 * opens an object header, writes each field after a header carrying its field id and byte size,
 * and then closes the header. CREATOR comes from ParcelCreatorFactory with kind 11. The two
 * constructors take the same values in a different parameter order: the first assigns them as
 * given, and the second also checks id and normalizes title.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableData extends AbstractSafeParcelable {

    /**
     * The factory is chosen by the byte 11 and rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelCreatorFactory((byte) 11);

    /**
     * When built through the second constructor, this must pass ArgumentChecks2.checkNotEmpty.
     */
    public final String id;
    public final String title;

    public final String subtitle;
    public final long order;
    public final String description;
    public final long timestamp;
    public final long expiresAt;
    public final String url;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final String label;
    public final long duration;
    public final int priority;
    public final boolean isLocked;
    public final boolean isPinned;
    /**
     * Nullable. Null is told apart from false because writeToParcel omits field 21 entirely when
     * this is null.
     */
    public final Boolean isFavorite;
    public final long createdAt;
    public final List tags;
    public final String color;
    public final String iconUrl;
    public final String category;
    public final boolean isSelected;
    public final long updatedAt;
    public final int rank;
    public final String source;
    public final int status;
    public final long version;
    public final String ownerId;
    public final String ownerName;
    public final long lastUsedAt;
    public final int useCount;
    public final long sizeBytes;

    /**
     * Assigns every argument unchanged. Here order comes after isHidden in the parameter list,
     * unlike the second constructor, so callers must match this order exactly.
     */
    public ParcelableData(
            String id,
            String title,
            String subtitle,
            String description,
            long timestamp,
            long expiresAt,
            String url,
            boolean isEnabled,
            boolean isHidden,
            long order,
            String label,
            long duration,
            int priority,
            boolean isLocked,
            boolean isPinned,
            Boolean isFavorite,
            long createdAt,
            List tags,
            String color,
            String iconUrl,
            String category,
            boolean isSelected,
            long updatedAt,
            int rank,
            String source,
            int status,
            long version,
            String ownerId,
            String ownerName,
            long lastUsedAt,
            int useCount,
            long sizeBytes) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
        this.description = description;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.url = url;
        this.isEnabled = isEnabled;
        this.isHidden = isHidden;
        this.label = label;
        this.duration = duration;
        this.priority = priority;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.isFavorite = isFavorite;
        this.createdAt = createdAt;
        this.tags = tags;
        this.color = color;
        this.iconUrl = iconUrl;
        this.category = category;
        this.isSelected = isSelected;
        this.updatedAt = updatedAt;
        this.rank = rank;
        this.source = source;
        this.status = status;
        this.version = version;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.lastUsedAt = lastUsedAt;
        this.useCount = useCount;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Here order comes right after subtitle. id is checked before any field is set, and an empty
     * title is stored as null.
     */
    public ParcelableData(String id, String title, String subtitle, long order, String description, long timestamp, long expiresAt,
                          String url,
                          boolean isEnabled, boolean isHidden, String label, long duration,
                          int priority, boolean isLocked, boolean isPinned, Boolean isFavorite, long createdAt, List tags,
                          String color, String iconUrl, String category, boolean isSelected, long updatedAt,
                          int rank, String source, int status, long version, String ownerId, String ownerName,
                          long lastUsedAt, int useCount, long sizeBytes) {
        ArgumentChecks2.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty treats both null and "" as empty, so title is never stored as an empty
        // string here.
        this.title = true == TextUtils.isEmpty(title) ? null : title;
        this.subtitle = subtitle;
        this.order = order;
        this.description = description;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.url = url;
        this.isEnabled = isEnabled;
        this.isHidden = isHidden;
        this.label = label;
        this.duration = duration;
        this.priority = priority;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.isFavorite = isFavorite;
        this.createdAt = createdAt;
        this.tags = tags;
        this.color = color;
        this.iconUrl = iconUrl;
        this.category = category;
        this.isSelected = isSelected;
        this.updatedAt = updatedAt;
        this.rank = rank;
        this.source = source;
        this.status = status;
        this.version = version;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.lastUsedAt = lastUsedAt;
        this.useCount = useCount;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Fields are written in field-id order, not in constructor or declaration order. Ids 1, 13,
     * 17, 19, 20, 24 and 33 are not written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String id = this.id;
        // The value returned here marks where the object starts. finishObjectHeader needs it at
        // the end, so every field must be written between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, id, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.subtitle, false);
        ParcelWriter.writeString(parcel, 5, this.description, false);
        long timestamp = this.timestamp;
        // Each fixed-size field is written as a header with its id and byte count, 8 for long and
        // 4 for int or boolean, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(timestamp);
        long expiresAt = this.expiresAt;
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(expiresAt);
        ParcelWriter.writeString(parcel, 8, this.url, false);
        // Booleans are written as an int, 1 for true and 0 for false; isEnabled true becomes
        // header (9, 4) then 1.
        int isEnabled = this.isEnabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(isEnabled);
        int isHidden = this.isHidden ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(isHidden);
        long order = this.order;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(order);
        ParcelWriter.writeString(parcel, 12, this.label, false);
        long duration = this.duration;
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(duration);
        int priority = this.priority;
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(priority);
        int isLocked = this.isLocked ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(isLocked);
        int isPinned = this.isPinned ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(isPinned);
        Boolean isFavorite = this.isFavorite;
        // Field 21 is written only for a non-null value.
        if (isFavorite != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(isFavorite.booleanValue() ? 1 : 0);
        }

        long createdAt = this.createdAt;
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(createdAt);
        // The list goes under id 23 through ParcelWriter.writeList.
        ParcelWriter.writeList(parcel, 23, this.tags);
        ParcelWriter.writeString(parcel, 25, this.color, false);
        ParcelWriter.writeString(parcel, 26, this.iconUrl, false);
        ParcelWriter.writeString(parcel, 27, this.category, false);
        int isSelected = this.isSelected ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(isSelected);
        long updatedAt = this.updatedAt;
        ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(updatedAt);
        int rank = this.rank;
        ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(rank);
        ParcelWriter.writeString(parcel, 31, this.source, false);
        int status = this.status;
        ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(status);
        long version = this.version;
        ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(version);
        ParcelWriter.writeString(parcel, 35, this.ownerId, false);
        ParcelWriter.writeString(parcel, 36, this.ownerName, false);
        long lastUsedAt = this.lastUsedAt;
        ParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(lastUsedAt);
        int useCount = this.useCount;
        ParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(useCount);
        long sizeBytes = this.sizeBytes;
        ParcelWriter.writeHeader(parcel, 39, 8);
        parcel.writeLong(sizeBytes);
        // Must come last, after every field has been written.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
