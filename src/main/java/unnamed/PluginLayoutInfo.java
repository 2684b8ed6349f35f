package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PluginLayoutInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PluginLayoutInfo> CREATOR;
    private final Rect bounds;
    private final String key;
    private final String label;
    private final float scaleX;
    private final float scaleY;
    private final List items;
    private final List tags;

    static {
        CREATOR = new CreatorFactory((byte)4);
    }

    public PluginLayoutInfo(String key, Rect bounds, List items, String label, List tags, float scaleX, float scaleY) {
        this.key = key;
        this.bounds = bounds;
        this.items = items;
        this.label = label;
        this.tags = tags;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItems() {
        return this.items;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        String keyValue = this.key;
        // 20293 is the object header marker
        int header = oh9.o(parcel, 20293);
        oh9.i(parcel, 1, keyValue, false);
        oh9.h(parcel, 2, this.bounds, flags);
        oh9.m(parcel, 3, this.items);
        oh9.i(parcel, 4, this.label, false);
        oh9.m(parcel, 5, this.tags);
        oh9.n(parcel, 6, 4);
        parcel.writeFloat(this.scaleX);
        oh9.n(parcel, 7, 4);
        parcel.writeFloat(this.scaleY);
        oh9.p(parcel, header);
    }
}
