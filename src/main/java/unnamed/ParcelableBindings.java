/*
 * Parcelable map of groups keyed by class canonical name, each mapping field names to FieldMapping
 * values, plus a root class name and a version. One constructor starts empty from a class. The
 * other rebuilds the groups from a list of FieldGroupEntry records and then attaches every mapping
 * back to this object. writeToParcel flattens the groups into that same list form. resolveValues
 * replaces each mapping with its resolved value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ParcelableBindings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBindings> CREATOR = new CreatorDispatch((byte) 21);
    final int version;
    private final HashMap groups;
    private final String rootClassName;

    public ParcelableBindings(Class<?> cls) {
        this.version = 1;
        this.groups = new HashMap();
        // getCanonicalName returns null for anonymous and local classes, which checkNotNull
        // rejects.
        String canonicalName = cls.getCanonicalName();
        ArgumentChecks2.checkNotNull(canonicalName);
        this.rootClassName = canonicalName;
    }

    /**
     * A repeated group name or message overwrites the earlier entry, so the last one wins.
     */
    public ParcelableBindings(int i, ArrayList arrayList, String str) {
        this.version = i;
        HashMap hashMap = new HashMap();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            FieldGroupEntry groupEntry = (FieldGroupEntry) arrayList.get(i2);
            String str2 = groupEntry.name;
            HashMap hashMap2 = new HashMap();
            ArgumentChecks2.checkNotNull(groupEntry.entries);
            int size2 = groupEntry.entries.size();
            for (int i3 = 0; i3 < size2; i3++) {
                FieldEntry fieldEntry = (FieldEntry) groupEntry.entries.get(i3);
                hashMap2.put(fieldEntry.message, fieldEntry.payload);
            }
            hashMap.put(str2, hashMap2);
        }
        this.groups = hashMap;
        ArgumentChecks2.checkNotNull(str);
        this.rootClassName = str;
        // Mappings are linked to their owner only after all groups exist.
        attachAll();
    }

    public final String getRootClassName() {
        return this.rootClassName;
    }

    /**
     * Returns null when no group has that name.
     */
    public final Map getGroup(String str) {
        return (Map) this.groups.get(str);
    }

    public final void resolveValues() {
        for (String str : (Set<String>) this.groups.keySet()) {
            Map map = (Map) this.groups.get(str);
            HashMap hashMap = new HashMap();
            for (String str2 : (Set<String>) map.keySet()) {
                // Each group is rebuilt as a new map of resolved values and stored under its
                // existing name.
                hashMap.put(str2, ((FieldMapping) map.get(str2)).resolve());
            }
            this.groups.put(str, hashMap);
        }
    }

    public final void attachAll() {
        Iterator it = this.groups.keySet().iterator();
        while (it.hasNext()) {
            Map map = (Map) this.groups.get((String) it.next());
            Iterator it2 = map.keySet().iterator();
            while (it2.hasNext()) {
                ((FieldMapping) map.get((String) it2.next())).attach(this);
            }
        }
    }

    public final void putGroup(Class<?> cls, Map map) {
        String canonicalName = cls.getCanonicalName();
        ArgumentChecks2.checkNotNull(canonicalName);
        // Replaces any group already stored for the same class.
        this.groups.put(canonicalName, map);
    }

    /**
     * Looks up by canonical name, so it finds groups that putGroup added for the same class.
     */
    public final boolean hasGroup(Class<?> cls) {
        String canonicalName = cls.getCanonicalName();
        ArgumentChecks2.checkNotNull(canonicalName);
        return this.groups.containsKey(canonicalName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (String str : (Set<String>) this.groups.keySet()) {
            sb.append(str);
            sb.append(":\n");
            Map map = (Map) this.groups.get(str);
            for (String str2 : (Set<String>) map.keySet()) {
                sb.append("  ");
                sb.append(str2);
                sb.append(": ");
                sb.append(map.get(str2));
            }
        }
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.version;
        // Field 1 holds the version as a 4-byte int, field 2 the group list and field 3 the root
        // class name, all inside one object header closed by finishObjectHeader.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ArrayList arrayList = new ArrayList();
        for (String str : (Set<String>) this.groups.keySet()) {
            arrayList.add(new FieldGroupEntry(str, (Map) this.groups.get(str)));
        }
        ParcelWriter.writeTypedList(parcel, 2, arrayList);
        ParcelWriter.writeString(parcel, 3, this.rootClassName, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
