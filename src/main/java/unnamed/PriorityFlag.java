/*
 * Parcelable value holding an enabled flag and an integer priority. writeToParcel writes them as
 * numbered fields 1 and 2 inside an object header, which the matching creator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PriorityFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PriorityFlag> CREATOR = new SafeParcelCreator((byte) 1);

    private final boolean enabled;

    private final int priority;

    public PriorityFlag(boolean enabled, int priority) {
        this.enabled = enabled;
        this.priority = priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishObjectHeader, so every field write must sit
        // between these two calls for the header to cover them.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        boolean b = isEnabled();
        // Each field is written as a 4-byte int behind its own header.
        ParcelWriter.writeHeader(dest, 1, 4);
        // The boolean goes into the parcel as 1 or 0.
        dest.writeInt(b ? 1 : 0);
        int i = getPriority();
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(i);
        ParcelWriter.finishObjectHeader(dest, pos);
    }
}
