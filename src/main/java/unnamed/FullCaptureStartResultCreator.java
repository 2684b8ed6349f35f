package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FullCaptureStartResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FullCaptureStartResult(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullCaptureStartResult[size];
    }
}
