// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import android.util.SparseArray;

import java.util.Objects;

/** The network a log event was recorded on: the connection type and, on mobile, its subtype. */
public final class NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkConnectionInfo && networkType == ((NetworkConnectionInfo) o).networkType
                && mobileSubtype == ((NetworkConnectionInfo) o).mobileSubtype;
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkType, mobileSubtype);
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }

    /** The connection types by the value ConnectivityManager gives them (-1: none). */
    public enum NetworkType {
        MOBILE(0), WIFI(1), MOBILE_MMS(2), MOBILE_SUPL(3), MOBILE_DUN(4), MOBILE_HIPRI(5), WIMAX(6), BLUETOOTH(7),
        DUMMY(8), ETHERNET(9), MOBILE_FOTA(10), MOBILE_IMS(11), MOBILE_CBS(12), WIFI_P2P(13), MOBILE_IA(14),
        MOBILE_EMERGENCY(15), PROXY(16), VPN(17), NONE(-1);

        public static final SparseArray<NetworkType> BY_VALUE = new SparseArray<>();

        static {
            for (NetworkType type : values()) {
                BY_VALUE.put(type.value, type);
            }
        }

        public final int value;

        NetworkType(int value) {
            this.value = value;
        }
    }

    /** The mobile subtypes by the value TelephonyManager gives them (100: combined). */
    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE(0), GPRS(1), EDGE(2), UMTS(3), CDMA(4), EVDO_0(5), EVDO_A(6), RTT(7), HSDPA(8),
        HSUPA(9), HSPA(10), IDEN(11), EVDO_B(12), LTE(13), EHRPD(14), HSPAP(15), GSM(16), TD_SCDMA(17), IWLAN(18),
        LTE_CA(19), COMBINED(100);

        public static final SparseArray<MobileSubtype> BY_VALUE = new SparseArray<>();

        static {
            for (MobileSubtype subtype : values()) {
                BY_VALUE.put(subtype.value, subtype);
            }
        }

        public final int value;

        MobileSubtype(int value) {
            this.value = value;
        }
    }
}
