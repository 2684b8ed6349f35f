/*
 * Tracks leases on closeable resources, keyed by SourceToken, with acquire refusing to add more
 * than 16. acquire validates its owner and arguments and records a lease that expires a TTL after
 * the current Clock2 time. evictExpired and the two release methods remove matching leases and
 * close their resources. Each of these methods is synchronized on the registry. Each removal first
 * collects matches into a separate map, so the live map isn't changed while it is iterated.
 * checkOwner separately verifies that a token belongs to a given owner.
 */
package unnamed;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SourceLeaseRegistry {
    public final LinkedHashMap leases;

    public SourceLeaseRegistry() {
        Clock2 clock = Clock2.INSTANCE;
        this.leases = new LinkedHashMap();
    }

    /**
     * Throws SecurityException unless the kind, the session ID (compared with
     * ViewDragCallback.areEqual) and the capture ID all match.
     */
    public static void checkOwner(int expectedKind, SourceToken token, SourceOwner actualOwner) {
        if (expectedKind != actualOwner.kind
                || !ViewDragCallback.areEqual(token.getSessionId(), actualOwner.sessionId)
                || token.getCaptureId() != actualOwner.captureId) {
            throw new SecurityException("source token owner mismatch");
        }
    }

    /**
     * Expiry is inclusive: a lease whose expiresAt equals currentTime is evicted. Returns the
     * number of leases removed, including any whose close failed.
     */
    public final synchronized int evictExpired(long currentTime) {
        LinkedHashMap expiredMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.leases.entrySet()) {
            if (((SourceLease) entry.getValue()).expiresAt <= currentTime) {
                expiredMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) expiredMap.entrySet()) {
            SourceToken token = (SourceToken) entry.getKey();
            SourceLease lease = (SourceLease) entry.getValue();
            this.leases.remove(token);
            Closeable resource = lease.resource;
            // Each resource is closed after its entry is removed, and a close failure doesn't stop
            // the remaining closes.
            try {
                resource.close();
            } catch (Exception e) {
                // Close failures are ignored
            }
        }
        return expiredMap.size();
    }

    /**
     * Releases every lease whose owner has the given kind and session ID, across all of its
     * captures.
     */
    public final synchronized void releaseForSession(int kind, String sessionId) {
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.leases.entrySet()) {
            SourceOwner owner =
                    ((SourceLease) entry.getValue()).owner;

            if (owner.kind == kind && owner.sessionId.equals(sessionId)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            SourceToken token = (SourceToken) entry.getKey();
            SourceLease lease = (SourceLease) entry.getValue();
            this.leases.remove(token);
            Closeable resource = lease.resource;
            try {
                resource.close();
            } catch (Exception close) {
                // Close failures are ignored
            }
        }
    }

    /**
     * Narrower than releaseForSession, because the capture ID must also match.
     */
    public final synchronized void releaseForCapture(long captureId, int kind, String sessionId) {
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.leases.entrySet()) {
            SourceLease lease = (SourceLease) entry.getValue();
            SourceOwner owner = lease.owner;
            boolean matches = owner.kind == kind
                    && owner.sessionId.equals(sessionId)
                    && lease.owner.captureId == captureId;

            if (matches) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            SourceToken token = (SourceToken) entry.getKey();
            SourceLease lease = (SourceLease) entry.getValue();
            this.leases.remove(token);
            Closeable resource = lease.resource;
            try {
                resource.close();
            } catch (Exception close) {
                // Close failures are ignored
            }
        }
    }

    /**
     * Checks run in this order: non-null resource, non-empty session ID, positive capture ID,
     * positive source ID, positive TTL, the 16-lease budget, then a duplicate token. Expired
     * leases still count against the budget until evictExpired removes them.
     */
    public final synchronized SourceToken acquire(SourceOwner owner, long sourceId,
                                                   AssetDescriptorHandle resource, long ttl) {
        resource.getClass();

        if (owner.sessionId.length() <= 0) {
            throw new IllegalArgumentException("capture owner has no client session");
        }
        if (owner.captureId <= 0) {
            throw new IllegalArgumentException("capture owner has an invalid capture ID");
        }
        if (sourceId <= 0) {
            throw new IllegalArgumentException("source ID is invalid");
        }
        if (ttl <= 0) {
            throw new IllegalArgumentException("source lease TTL must be positive");
        }

        if (this.leases.size() >= 16) {
            throw new IllegalStateException("global source lease budget exceeded");
        }

        SourceToken token =
                new SourceToken(owner.sessionId, owner.captureId, sourceId);
        // Rejected if an equal token is already leased, so the same session, capture and source
        // IDs can't be leased twice at once.
        if (this.leases.containsKey(token)) {
            throw new IllegalStateException("source token already exists");
        }

        long currentTime = ((Number) Clock2.INSTANCE.now()).longValue();
        // Saturate at Long.MAX_VALUE instead of overflowing
        long maxValue = Long.MAX_VALUE - currentTime;
        long expiry;
        // For example, currentTime 100 and ttl 50 give an expiry of 150. With currentTime
        // Long.MAX_VALUE - 10 and ttl 50, the headroom of 10 is below 50, so the expiry is
        // Long.MAX_VALUE.
        if (maxValue >= ttl) {
            expiry = currentTime + ttl;
        } else {
            expiry = Long.MAX_VALUE;
        }

        SourceLease lease = new SourceLease(owner, resource, expiry);
        this.leases.put(token, lease);
        return token;
    }
}
