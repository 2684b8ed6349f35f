package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParams extends l2 {
    public static final Parcelable.Creator<RequestParams> CREATOR = new ParcelCreator((byte) 28);
    public final ParcelEntry[] items;
    public final boolean enabled;
    public final ParcelAnchor end;
    public final String title;
    public final String subtitle;
    public final int count;
    public final float scale;
    public final ParcelAnchor middle;
    public final ParcelAnchor start;
    public final int priority;
    public final int retryCount;

    public RequestParams(ParcelEntry[] items, ParcelAnchor start, ParcelAnchor end, ParcelAnchor middle, String title, float scale, String subtitle, int count, boolean enabled, int priority, int retryCount) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.middle = middle;
        this.title = title;
        this.scale = scale;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.priority = priority;
        this.retryCount = retryCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelEntry[] items = this.items;
        int header = oh9.o(parcel, 20293);
        oh9.l(parcel, 2, items, flags);
        oh9.h(parcel, 3, this.start, flags);
        oh9.h(parcel, 4, this.end, flags);
        oh9.h(parcel, 5, this.middle, flags);
        oh9.i(parcel, 6, this.title, false);
        float scale = this.scale;
        oh9.n(parcel, 7, 4);
        parcel.writeFloat(scale);
        oh9.i(parcel, 8, this.subtitle, false);
        int value = this.count;
        oh9.n(parcel, 9, 4);
        parcel.writeInt(value);
        boolean enabled = this.enabled;
        oh9.n(parcel, 10, 4);
        parcel.writeInt(enabled ? 1 : 0);
        value = this.priority;
        oh9.n(parcel, 11, 4);
        parcel.writeInt(value);
        value = this.retryCount;
        oh9.n(parcel, 12, 4);
        parcel.writeInt(value);
        oh9.p(parcel, header);
    }
}
