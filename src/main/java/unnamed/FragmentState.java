/*
 * Holds name lists, records, an index, a primary name and item states, and carries them through an
 * Android Parcel. Reading and writing use one fixed field order, which must match on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = new TypeSwitchCreator((byte) 6);
    ArrayList<String> activeNames;
    ArrayList<String> addedNames;
    int index;
    /**
     * Only pendingRecords and savedNames start as empty lists; the no-argument constructor leaves
     * the other lists, records and primaryName null.
     */
    ArrayList<PendingRecordState> pendingRecords = new ArrayList<>();
    ArrayList<String> savedNames = new ArrayList<>();
    RecordState[] records;
    String primaryName = null;
    ArrayList<ItemState> states;

    public FragmentState() {
    }

    /**
     * A Parcel has no field names, so reading out of writeToParcel's order would misalign every
     * later field.
     */
    public FragmentState(Parcel parcel) {
        this.activeNames = parcel.createStringArrayList();
        this.addedNames = parcel.createStringArrayList();
        this.records = (RecordState[]) parcel.createTypedArray(RecordState.CREATOR);
        this.index = parcel.readInt();
        this.primaryName = parcel.readString();
        this.savedNames = parcel.createStringArrayList();
        this.pendingRecords = parcel.createTypedArrayList(PendingRecordState.CREATOR);
        this.states = parcel.createTypedArrayList(ItemState.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags i reach only the records array; the typed lists are written without them.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.activeNames);
        parcel.writeStringList(this.addedNames);
        parcel.writeTypedArray(this.records, i);
        parcel.writeInt(this.index);
        parcel.writeString(this.primaryName);
        parcel.writeStringList(this.savedNames);
        parcel.writeTypedList(this.pendingRecords);
        parcel.writeTypedList(this.states);
    }
}
