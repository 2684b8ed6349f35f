/*
 * Immutable value that holds app, OS and device data. Equality compares all three parts with
 * equals, and all three must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class StaticSessionData {
    public final AppData appData;
    public final OsInfo osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsInfo osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StaticSessionData)) {
            return false;
        }
        StaticSessionData staticSessionData = (StaticSessionData) other;
        return this.appData.equals(staticSessionData.appData) && this.osData.equals(staticSessionData.osData) && this.deviceData.equals(staticSessionData.deviceData);
    }

    @Override
    public final int hashCode() {
        // Starts from appData's hash XOR 1000003, then for each later field multiplies by 1000003
        // and XORs in that field's hash.
        return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
