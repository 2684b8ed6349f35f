/*
 * Value object for a cloud connection in progress; the source is fixed to ChannelType.CLOUD, so
 * toString, hashCode and equals vary only with the transfer direction.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;

public final class ConnectingState implements ConnectionState {
    public final TransferDirection transferDirection;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Connecting(source=");
        sb.append(ChannelType.CLOUD);
        sb.append(", transferDirection=");
        sb.append(this.transferDirection);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Adds the constant CLOUD hash times 31 to the direction's hash, which stays consistent
        // with equals because equals looks at the direction alone.
        return this.transferDirection.hashCode() + (ChannelType.CLOUD.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectingState)) {
            return false;
        }
        // Directions are compared by reference with ==.
        return this.transferDirection == ((ConnectingState) other).transferDirection;
    }

    public ConnectingState(TransferDirection transferDirection) {
        // getClass rejects a null direction with NullPointerException.
        transferDirection.getClass();
        this.transferDirection = transferDirection;
    }
}
