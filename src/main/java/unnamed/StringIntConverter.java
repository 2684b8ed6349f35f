/*
 * Two-way map between strings and ints, held in a HashMap and a SparseArray that put fills
 * together. It is parcelable: the list constructor replays TaggedVersionInfo pairs through put,
 * and writeToParcel rebuilds that list from the string side. Lookups that miss fall back to
 * whatever was registered under "gms_unknown".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class StringIntConverter extends AbstractSafeParcelable implements TypeConverter {
    public static final Parcelable.Creator<StringIntConverter> CREATOR = new StringIntCreator((byte) 10);
    final int version;
    private final HashMap stringToIntMap;
    private final SparseArray intToStringMap;

    public StringIntConverter() {
        this.version = 1;
        this.stringToIntMap = new HashMap<>();
        this.intToStringMap = new SparseArray<>();
    }

    public StringIntConverter(int version, ArrayList arrayList) {
        this.version = version;
        this.stringToIntMap = new HashMap<>();
        this.intToStringMap = new SparseArray<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TaggedVersionInfo entry = (TaggedVersionInfo) arrayList.get(i);
            put(entry.tag, entry.level);
        }
    }

    @Override
    public final int getTypeId() {
        return 7;
    }

    @Override
    public final int getDefaultValue() {
        return 0;
    }

    /**
     * Overwrites both maps but never removes an old reverse entry: after put("a", 1) and put("a",
     * 2), "a" gives 2 while 1 still gives "a".
     */
    public StringIntConverter put(String str, int i) {
        Integer num = i;
        this.stringToIntMap.put(str, num);
        this.intToStringMap.put(i, str);
        return this;
    }

    @Override
    public final Object intToString(Object obj) {
        // A miss yields "gms_unknown" only when that string was registered; otherwise null.
        String str = (String) this.intToStringMap.get((Integer) obj);
        return (str == null && this.stringToIntMap.containsKey("gms_unknown")) ? "gms_unknown" : str;
    }

    @Override
    public final Object stringToInt(Object obj) {
        // An unknown string gets the int stored for "gms_unknown", or null if it was never put.
        Integer num = (Integer) this.stringToIntMap.get((String) obj);
        return num == null ? (Integer) this.stringToIntMap.get("gms_unknown") : num;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.version;
        int a = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 carries version and field 2 the pairs from stringToIntMap, whose HashMap order
        // leaves the list order unspecified.
        ParcelWriter.writeFixedHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ArrayList arrayList = new ArrayList<>();
        for (String str : (Set<String>) this.stringToIntMap.keySet()) {
            HashMap map = this.stringToIntMap;
            arrayList.add(new TaggedVersionInfo(str, ((Integer) map.get(str)).intValue()));
        }
        ParcelWriter.writeTypedList(parcel, 2, arrayList);
        ParcelWriter.finishHeader(parcel, a);
    }
}
