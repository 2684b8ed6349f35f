/*
 * Parcelable request holding geofence entries, an initial-trigger value, a tag and an attribution
 * tag. Its fields are final: withAttributionTag returns a new request, and getGeofences hands out
 * a copy. writeToParcel stores the four values as fields 1 to 4 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GeofencingRequest extends AbstractSafeParcelable {
    /**
     * The three trigger constants are distinct single bits: 1, 2 and 4.
     */
    public static final int INITIAL_TRIGGER_DWELL = 4;
    public static final int INITIAL_TRIGGER_ENTER = 1;
    public static final int INITIAL_TRIGGER_EXIT = 2;
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new CreatorFactory((byte) 27);
    private final List<GeofenceEntry> geofences;
    private final int initialTrigger;
    private final String tag;
    private final String attributionTag;

    public GeofencingRequest(List<GeofenceEntry> list, int i, String str, String str2) {
        // The caller's list is stored as is, so later changes to it show through this request.
        this.geofences = list;
        this.initialTrigger = i;
        this.tag = str;
        this.attributionTag = str2;
    }

    public List<Object> getGeofences() {
        // Each call builds a new ArrayList, so edits by callers don't reach the stored list.
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.addAll(this.geofences);
        return arrayList;
    }

    public int getInitialTrigger() {
        return this.initialTrigger;
    }

    public final GeofencingRequest withAttributionTag(String str) {
        // The new request shares this one's geofence list.
        return new GeofencingRequest(this.geofences, this.initialTrigger, this.tag, str);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeofencingRequest[geofences=");
        sb.append(this.geofences);
        sb.append(", initialTrigger=");
        sb.append(this.initialTrigger);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", attributionTag=");
        return SharedHelpers.appendToBuilder(sb, this.attributionTag, "]");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, this.geofences);
        // The value is read through the overridable getter, so a subclass override changes what is
        // written.
        int initialTrigger2 = getInitialTrigger();
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(initialTrigger2);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.writeString(parcel, 4, this.attributionTag, false);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
