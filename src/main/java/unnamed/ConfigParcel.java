/*
 * Serialises six ints, a boolean and a label into a Parcel, with each value preceded by a field
 * header that carries its id. writeToParcel brackets all of the field writes between beginHeader
 * and endHeader. Field ids run 1 to 8 in declaration order. The CREATOR used to rebuild the object
 * comes from BundleParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new BundleParcelableCreator((byte) 7);

    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    private final int fifthValue;
    private final int sixthValue;
    private final boolean enabled;

    private final String label;

    public ConfigParcel(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, boolean enabled, String label) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        var values = firstValue;
        // The returned position must reach endHeader after the last field, so every field write
        // has to stay between these two calls.
        var valuesPosition = ParcelWriter.beginHeader(out, 20293);
        // Field id 1 with a declared size of 4, the byte length of the one int that follows.
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(values);

        values = secondValue;
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(values);

        values = thirdValue;
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(values);

        values = fourthValue;
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(values);

        values = fifthValue;
        ParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(values);

        values = sixthValue;
        ParcelWriter.writeFieldHeader(out, 6, 4);
        out.writeInt(values);

        // The boolean goes out as a 4-byte int, 1 for true and 0 for false, under field id 7.
        values = enabled ? 1 : 0;
        ParcelWriter.writeFieldHeader(out, 7, 4);
        out.writeInt(values);

        // The label is written last, as field id 8, and its size is handled inside writeString
        // rather than by a separate header call.
        ParcelWriter.writeString(out, 8, label, false);
        ParcelWriter.endHeader(out, valuesPosition);
    }
}
