/*
 * Parcelable carrier for eight immutable values: selection start and end, cursor position, left,
 * top and right padding, a sticky flag and a label. It offers plain getters and a writer that
 * serializes the values as numbered fields. Reading back goes through the shared
 * ParcelCreatorFactory built with tag 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CursorState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CursorState> CREATOR = new ParcelCreatorFactory((byte) 29);

    private final int selectionStart;
    private final int selectionEnd;
    private final int cursorPosition;

    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final boolean sticky;
    private final String label;

    public CursorState(
            int selectionStart,
            int selectionEnd,
            int cursorPosition,
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            boolean sticky,
            String label
    ) {
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.cursorPosition = cursorPosition;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.sticky = sticky;
        this.label = label;
    }

    public final int getCursorPosition() { return this.cursorPosition; }
    public final int getPaddingLeft() { return this.paddingLeft; }
    public final int getPaddingTop() { return this.paddingTop; }
    public final int getSelectionEnd() { return this.selectionEnd; }
    public final int getPaddingRight() { return this.paddingRight; }
    public final int getSelectionStart() { return this.selectionStart; }
    public final String getLabel() { return this.label; }
    public final boolean isSticky() { return this.sticky; }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Parcel parcel = out;
        // The position returned by beginObject must be handed to endObject after the last field.
        // Everything written between the two calls belongs to this object.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Each int is preceded by a header carrying its field id (1 to 7 here) and 4, matching the
        // four bytes writeInt adds. The ids and their order form the layout the reader sees, so
        // renumbering or reordering breaks existing parcels.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.selectionStart);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.selectionEnd);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.cursorPosition);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.paddingLeft);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.paddingTop);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.paddingRight);
        ParcelWriter.writeHeader(parcel, 7, 4);
        // The boolean has no separate encoding and is stored as the int 1 or 0 under a 4-byte
        // header.
        parcel.writeInt(this.sticky ? 1 : 0);
        // The label is written last, as field 8, through ParcelWriter.writeString.
        ParcelWriter.writeString(parcel, 8, this.label, false);
        ParcelWriter.endObject(parcel, headerPosition);
    }
}
