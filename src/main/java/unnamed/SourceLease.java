package unnamed;

import java.io.Closeable;

/**
 * One leased source of SourceLeaseRegistry: its owner, the resource that is closed when the lease
 * ends, and the time (SourceLeaseRegistry's clock) at which it expires.
 */
public final class SourceLease {
    public final SourceOwner owner;
    public final Closeable resource;
    public final long expiresAt;

    public SourceLease(SourceOwner owner, Closeable resource, long expiresAt) {
        this.owner = owner;
        this.resource = resource;
        this.expiresAt = expiresAt;
    }
}
