package unnamed;

import java.util.Objects;

/** The key of one service-info callback registration: the service and the registry id it was made under. */
public final class ServiceToken {
    public final NsdServiceIdentity identity;
    public final long registryId;

    public ServiceToken(NsdServiceIdentity identity, long registryId) {
        this.identity = identity;
        this.registryId = registryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceToken)) {
            return false;
        }
        ServiceToken other = (ServiceToken) obj;
        return this.registryId == other.registryId && this.identity.equals(other.identity);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.identity, this.registryId);
    }

    @Override
    public final String toString() {
        return "ServiceToken(identity=" + this.identity + ", registryId=" + this.registryId + ")";
    }
}
