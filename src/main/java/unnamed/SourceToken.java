/*
 * A Parcelable token made of a client session id plus capture and source ids. writeToParcel and
 * CREATOR read and write positionally, so both must keep the order string, capture id, source id.
 * Equality and hashing use all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceToken implements Parcelable {
    public static final Parcelable.Creator<SourceToken> CREATOR = new Parcelable.Creator<SourceToken>() {
        @Override
        public SourceToken createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes. Swapping the two readLong calls
            // would silently exchange captureId and sourceId.
            return new SourceToken(parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public SourceToken[] newArray(int size) {
            return new SourceToken[size];
        }
    };

    public final String clientSessionId;
    public final long captureId;
    public final long sourceId;

    public SourceToken(String clientSessionId, long captureId, long sourceId) {
        // Rejecting null here lets hashCode call clientSessionId.hashCode() without a check.
        clientSessionId.getClass(); // null check
        this.clientSessionId = clientSessionId;
        this.captureId = captureId;
        this.sourceId = sourceId;
    }

    public final String getSessionId() {
        return this.clientSessionId;
    }

    public final long getCaptureId() {
        return this.captureId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.clientSessionId);
        parcel.writeLong(this.captureId);
        parcel.writeLong(this.sourceId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceToken)) return false;
        SourceToken other = (SourceToken) o;
        if (!Checks.areEqual(this.clientSessionId, other.clientSessionId)) return false;
        if (this.captureId != other.captureId) return false;
        return this.sourceId == other.sourceId;
    }

    @Override
    public final int hashCode() {
        // A 31-based combination of the session id and capture id, with the source id's hash added
        // last, matching the fields that equals compares.
        int h = Logger2.hashCombineLong(this.clientSessionId.hashCode() * 31, 31, this.captureId);
        return Long.hashCode(this.sourceId) + h;
    }

    @Override
    public final String toString() {
        return "SourceToken(clientSessionId=" + this.clientSessionId +
               ", captureId=" + this.captureId +
               ", sourceId=" + this.sourceId + ")";
    }
}
