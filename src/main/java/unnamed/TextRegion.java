/*
 * A parcelable text region carrying a label, bounding rectangle, spans, language and tags; only
 * the label has a getter, and the other fields are only written out through writeToParcel.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TextRegion extends AbstractSafeParcelable {
    private final String label;
    private final Rect bounds;
    private final List spans;
    private final String language;
    private final List tags;

    public static final Parcelable.Creator<TextRegion> CREATOR = new CreatorFactory((byte) 2);

    public TextRegion(String label, Rect bounds, List spans, String language, List tags) {
        this.label = label;
        this.bounds = bounds;
        this.spans = spans;
        this.language = language;
        this.tags = tags;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start returned here is handed to finishObjectHeader, which closes the object
        // after the five fields.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);

        // Field ids 1 to 5 identify each value in the parcel and must stay in step with what
        // CREATOR reads back.
        ParcelWriter.writeString(dest, 1, label, false);
        ParcelWriter.writeParcelable(dest, 2, bounds, flags);
        ParcelWriter.writeList(dest, 3, spans);
        ParcelWriter.writeString(dest, 4, language, false);
        ParcelWriter.writeList(dest, 5, tags);

        ParcelWriter.finishObjectHeader(dest, start);
    }
}
