/*
 * Value wrapper around a NetworkRequest; its equality, hash and text all come from that one
 * wrapped request.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    public static final String TAG = WorkLogger.createLogTag("NetworkRequestCompat");
    public final NetworkRequest wrapped;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.wrapped = networkRequest;
    }

    @Override
    public final boolean equals(Object m) {
        // Identity short-circuits; otherwise it is equal only to another wrapper whose request
        // compares equal through areEqual.
        if (this != m) {
            return (m instanceof NetworkRequestCompat) && ViewDragCallback.areEqual(this.wrapped, ((NetworkRequestCompat) m).wrapped);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NetworkRequest networkRequest = this.wrapped;
        // A null request hashes to 0, so hashCode never throws for it.
        if (networkRequest == null) {
            return 0;
        }
        return networkRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
    }
}
