/*
 * Holds an immutable snapshot of fifteen values and writes them to a Parcel as numbered fields
 * inside one block opened by beginHeader and closed by finishHeader. CREATOR comes from the shared
 * CreatorFactory, selected with a byte code. Field ids 1 to 15 follow the constructor order, so
 * renumbering or reordering them changes the layout that readers of this parcel see.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAppState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAppState> CREATOR = new CreatorFactory((byte) 28);
    private final int versionCode;
    private final String title;
    private final String description;
    private final byte[] payload;
    private final Point[] corners;
    private final int mode;
    private final AlignmentParcel alignment;
    private final SpacingParcel spacing;
    private final BorderParcel border;
    private final IdentifierParcelable shadow;
    private final BackgroundParcel background;
    private final ForegroundParcel foreground;
    private final MarginParcel margin;
    private final PaddingParcel padding;
    private final ParcelableStrings animation;


    public ParcelableAppState(int versionCode, String title, String description, byte[] payload, Point[] corners, int mode, AlignmentParcel alignment, SpacingParcel spacing, BorderParcel border, IdentifierParcelable shadow, BackgroundParcel background, ForegroundParcel foreground, MarginParcel margin, PaddingParcel padding, ParcelableStrings animation) {
        this.versionCode = versionCode;
        this.title = title;
        this.description = description;
        this.payload = payload;
        this.corners = corners;
        this.mode = mode;
        this.alignment = alignment;
        this.spacing = spacing;
        this.border = border;
        this.shadow = shadow;
        this.background = background;
        this.foreground = foreground;
        this.margin = margin;
        this.padding = padding;
        this.animation = animation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs at the end, so it must be
        // kept until the last field is written.
        int _write_start = ParcelWriter.beginHeader(parcel, 20293);
        // Primitive ints get an explicit field header with a payload size of 4 bytes followed by
        // the raw value; the object fields below go through helpers that write their own header.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeString(parcel, 2, title, false);
        ParcelWriter.writeString(parcel, 3, description, false);
        ParcelWriter.writeByteArray(parcel, 4, payload, false);
        // The incoming write flags are passed on to the nested array and to every nested
        // parcelable.
        ParcelWriter.writeTypedArray(parcel, 5, corners, flags);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(mode);
        ParcelWriter.writeParcelable(parcel, 7, alignment, flags);
        ParcelWriter.writeParcelable(parcel, 8, spacing, flags);
        ParcelWriter.writeParcelable(parcel, 9, border, flags);
        ParcelWriter.writeParcelable(parcel, 10, shadow, flags);
        ParcelWriter.writeParcelable(parcel, 11, background, flags);
        ParcelWriter.writeParcelable(parcel, 12, foreground, flags);
        ParcelWriter.writeParcelable(parcel, 13, margin, flags);
        ParcelWriter.writeParcelable(parcel, 14, padding, flags);
        ParcelWriter.writeParcelable(parcel, 15, animation, flags);
        // Must run after the last field, using the position from beginHeader to finish the block.
        ParcelWriter.finishHeader(parcel, _write_start);
    }
}
