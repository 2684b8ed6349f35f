/*
 * Immutable record of seven strings that writes itself to a Parcel as one header-framed object,
 * each string under a numbered field; CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClipMetadataParcelable extends AbstractSafeParcelable {
    /**
     * Field ids follow declaration order, from firstText as 1 through seventhText as 7, and the
     * reader must map the same ids back.
     */
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final String fifthText;
    private final String sixthText;
    private final String seventhText;

    public static final Parcelable.Creator<ClipMetadataParcelable> CREATOR =
            new BundleParcelableCreator((byte) 27);

    public ClipMetadataParcelable(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, which
        // closes the object; anything written after that call falls outside it.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.firstText, false);
        ParcelWriter.writeString(dest, 2, this.secondText, false);
        ParcelWriter.writeString(dest, 3, this.thirdText, false);
        ParcelWriter.writeString(dest, 4, this.fourthText, false);
        ParcelWriter.writeString(dest, 5, this.fifthText, false);
        ParcelWriter.writeString(dest, 6, this.sixthText, false);
        ParcelWriter.writeString(dest, 7, this.seventhText, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
