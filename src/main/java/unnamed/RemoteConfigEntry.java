/*
 * Holds a parcelable record of five strings and two CursorState values, exposed through getters
 * and written to a Parcel as numbered fields inside a header. Instances are rebuilt from a parcel
 * through the shared CREATOR, a ParcelCreator2 made with kind 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteConfigEntry extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to unparcel instances, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<RemoteConfigEntry> CREATOR = new ParcelCreator2((byte) 0);
    private final String title;

    private final String subtitle;

    private final String summary;

    private final String note;

    private final String footer;
    private final CursorState primary;
    private final CursorState fallback;

    /**
     * No argument is checked, so any field may hold null.
     */
    public RemoteConfigEntry(String str, String str2, String str3, String str4, String str5, CursorState primary, CursorState fallback) {
        this.title = str;
        this.subtitle = str2;
        this.summary = str3;
        this.note = str4;
        this.footer = str5;
        this.primary = primary;
        this.fallback = fallback;
    }

    public final CursorState getFallback() {
        return this.fallback;
    }

    public final CursorState getPrimary() {
        return this.primary;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is what finishHeader needs to close the header, so every
        // field write has to sit between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers 1 to 7 identify the values in the parcel; renumbering any of them breaks
        // reading unless the creator is changed to match.
        ParcelWriter.writeString(parcel, 1, this.title, false);
        ParcelWriter.writeString(parcel, 2, this.subtitle, false);
        ParcelWriter.writeString(parcel, 3, this.summary, false);
        ParcelWriter.writeString(parcel, 4, this.note, false);
        ParcelWriter.writeString(parcel, 5, this.footer, false);
        // The write flags i are passed on unchanged to both nested parcelables.
        ParcelWriter.writeParcelable(parcel, 6, this.primary, i);
        ParcelWriter.writeParcelable(parcel, 7, this.fallback, i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
