/*
 * Parcelable that carries a string label, five boolean flags and a Android Context across a binder
 * boundary. The constructor receives the Context as an IBinder and unwraps it through
 * IObjectWrapper. writeToParcel wraps it back into a binder under field id 4. Each field is
 * written under a fixed numeric id between calls to beginObject and finishObject, and the reading
 * side must use the same ids.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcelable extends AbstractSafeParcelable {
    /**
     * CREATOR comes from a shared factory chosen by its byte argument. It must read back the field
     * ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ContextParcelable> CREATOR = new ParcelCreatorFactory((byte) 8);
    private final String label;
    private final boolean primary;
    private final boolean secondary;
    private final Context context;
    private final boolean showBanner;
    private final boolean allowDelete;
    private final boolean notifyUser;

    public ContextParcelable(String str, boolean z, boolean z2, IBinder iBinder, boolean z3, boolean z4, boolean z5) {
        this.label = str;
        this.primary = z;
        this.secondary = z2;
        // The binder becomes an IObjectWrapper proxy and is unwrapped. The cast throws
        // ClassCastException if the wrapped object is not a Context.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.showBanner = z3;
        this.allowDelete = z4;
        this.notifyUser = z5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObject needs the value returned here to close the object, so every field write
        // must fall between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label, false);
        boolean z = this.primary;
        // Each boolean is a header with size 4 followed by an int 1 or 0. For example, secondary =
        // true is written as id 3, size 4, value 1.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.secondary;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(z2 ? 1 : 0);
        Context context = this.context;
        ParcelWriter.writeBinder(parcel, 4, ObjectWrapper.wrap(context).asBinder());
        boolean z3 = this.showBanner;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(z3 ? 1 : 0);
        boolean z4 = this.allowDelete;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(z4 ? 1 : 0);
        boolean z5 = this.notifyUser;
        // No field is written under id 7, and notifyUser goes under id 8, so readers must expect
        // that gap.
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(z5 ? 1 : 0);
        ParcelWriter.finishObject(parcel, header);
    }
}
