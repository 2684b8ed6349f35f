package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends AbstractSafeParcelable {

    /**
     * Field 1 holds the float array.
     */
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new BundleParcelableCreator((byte) 25);
    private final float[] values;

    public FloatArrayParcelable(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        float[] values = this.values;
        // headerStart marks where this object begins so that its header can be closed after the
        // fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFloatArray(parcel, 1, values, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
