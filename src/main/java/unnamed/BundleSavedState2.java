package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleSavedState2 extends x0 {

    public static final Parcelable.Creator<BundleSavedState2> CREATOR = new vk((byte) 10);

    public Bundle bundleState;

    /**
     * bundleState stays null until assigned; writeBundle and readBundle carry null through.
     */
    public BundleSavedState2(Parcelable parcelable) {
        super(parcelable);
    }

    public BundleSavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass state, in the same order writeToParcel writes it.
        bundleState = parcel.readBundle(classLoader);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(bundleState);
    }
}
