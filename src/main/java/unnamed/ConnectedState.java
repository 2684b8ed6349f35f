/*
 * A value object for a connected network state holding its type and VPN flag, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

public final class ConnectedState extends NetworkState {
    public final NetworkType type;
    public final boolean isVpn;

    public ConnectedState(NetworkType networkType, boolean isVpn) {
        this.type = networkType;
        this.isVpn = isVpn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConnectedState)) {
                return false;
            }
            ConnectedState connectedState = (ConnectedState) other;
            // Types are compared by identity, which matches equals for enum-like constants.
            if (this.type != connectedState.type || this.isVpn != connectedState.isVpn) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type's hash is multiplied by 31 and the VPN flag's hash is added, so equal states
        // always hash equally.
        return Boolean.hashCode(this.isVpn) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Connected(type=" + this.type + ", isVPN=" + this.isVpn + ")";
    }
}
