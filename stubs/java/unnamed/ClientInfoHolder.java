// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.util.Objects;

/** The client description sent with a log request: an Android client with its device fields. */
public final class ClientInfoHolder {
    public final DeviceInfo androidClientInfo;

    public ClientInfoHolder(DeviceInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientInfoHolder && Objects.equals(androidClientInfo, ((ClientInfoHolder) o).androidClientInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(androidClientInfo);
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=ANDROID_FIRELOG, androidClientInfo=" + androidClientInfo + "}";
    }
}
