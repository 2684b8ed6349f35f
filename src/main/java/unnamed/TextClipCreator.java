package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.welrizo.v1.shizuku.CapturedTextClip;

public final class TextClipCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CapturedTextClip(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CapturedTextClip[i];
    }
}
