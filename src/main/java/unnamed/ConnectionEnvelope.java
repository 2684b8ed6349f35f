/*
 * Parcelable that pairs an int version with a ConnectionInfo and a payload object, written in the
 * safe-parcelable field layout; CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionEnvelope> CREATOR = new EnvelopeCreator((byte) 19);
    final int version;
    private final ConnectionInfo connectionInfo;
    private final com.google.android.gms.common.internal.c payload;

    public ConnectionEnvelope(int version, ConnectionInfo connectionInfo, com.google.android.gms.common.internal.c payload) {
        this.version = version;
        this.connectionInfo = connectionInfo;
        this.payload = payload;
    }

    public final ConnectionInfo getConnectionInfo() {
        return this.connectionInfo;
    }

    public final com.google.android.gms.common.internal.c getPayload() {
        return this.payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields use ids 1 to 3: the version as a 4-byte int with an explicit header, then the two
        // parcelables. Every field write must fall between this call and finishObjectHeader, which
        // receives the start position returned here.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.version;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionInfo, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
