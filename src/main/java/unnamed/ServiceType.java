/*
 * DNS-SD service types for ADB over TLS, one for pairing and one for connecting.
 */
package unnamed;

public enum ServiceType {
    Pairing("_adb-tls-pairing._tcp"),
    Connect("_adb-tls-connect._tcp");

    public final String serviceType;

    ServiceType(String str) {
        this.serviceType = str;
    }
}
