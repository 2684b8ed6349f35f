/*
 * Value object describing how Nearby currently uses NSD. It records whether an exclusive lease and
 * the session and pairing browsers are active, the advertiser's pairing state, and two counts of
 * pending callbacks. equals and hashCode cover all six fields, and toString prints them by name.
 * The static snapshot method returns what NsdDiagnostics.snapshot reports, as a NearbyNsdSnapshot
 * rather than as this class.
 */
package unnamed;

public final class NearbyNsdDiagnostics {
    public final boolean exclusiveLeaseActive;
    public final boolean sessionBrowserActive;
    public final boolean pairingBrowserActive;
    public final PairingState advertiserMode;
    public final int pendingServiceInfoCallbacks;
    public final int pendingCallbackUnregistrations;

    /**
     * Arguments are stored in declaration order: three flags, the pairing state, then the two
     * counts.
     */
    public NearbyNsdDiagnostics(boolean z, boolean z2, boolean z3, PairingState pairingState, int i, int i2) {
        this.exclusiveLeaseActive = z;
        this.sessionBrowserActive = z2;
        this.pairingBrowserActive = z3;
        this.advertiserMode = pairingState;
        this.pendingServiceInfoCallbacks = i;
        this.pendingCallbackUnregistrations = i2;
    }

    /** Nearby's current NSD use, as the diagnostics log reads it. */
    public static NearbyNsdSnapshot snapshot() {
        // Pure delegation; no instance of this class is built here.
        return NsdDiagnostics.snapshot();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NearbyNsdDiagnostics)) return false;
        NearbyNsdDiagnostics nearbyNsdDiagnostics = (NearbyNsdDiagnostics) obj;
        // advertiserMode is compared with ==, so only the same instance counts as equal.
        return this.exclusiveLeaseActive == nearbyNsdDiagnostics.exclusiveLeaseActive && this.sessionBrowserActive == nearbyNsdDiagnostics.sessionBrowserActive && this.pairingBrowserActive == nearbyNsdDiagnostics.pairingBrowserActive && this.advertiserMode == nearbyNsdDiagnostics.advertiserMode && this.pendingServiceInfoCallbacks == nearbyNsdDiagnostics.pendingServiceInfoCallbacks && this.pendingCallbackUnregistrations == nearbyNsdDiagnostics.pendingCallbackUnregistrations;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. advertiserMode must be
        // non-null here, although equals does not need that.
        int result = Boolean.hashCode(this.exclusiveLeaseActive);
        result = result * 31 + Boolean.hashCode(this.sessionBrowserActive);
        result = result * 31 + Boolean.hashCode(this.pairingBrowserActive);
        result = result * 31 + this.advertiserMode.hashCode();
        result = result * 31 + Integer.hashCode(this.pendingServiceInfoCallbacks);
        return result * 31 + Integer.hashCode(this.pendingCallbackUnregistrations);
    }

    @Override
    public final String toString() {
        // Prints, for example, NearbyNsdDiagnostics(exclusiveLeaseActive=true,
        // sessionBrowserActive=false, pairingBrowserActive=false, advertiserMode=…,
        // pendingServiceInfoCallbacks=2, pendingCallbackUnregistrations=0).
        StringBuilder sb = new StringBuilder("NearbyNsdDiagnostics(exclusiveLeaseActive=").append(this.exclusiveLeaseActive)
                .append(", sessionBrowserActive=").append(this.sessionBrowserActive).append(", pairingBrowserActive=");
        sb.append(this.pairingBrowserActive);
        sb.append(", advertiserMode=");
        sb.append(this.advertiserMode);
        sb.append(", pendingServiceInfoCallbacks=");
        sb.append(this.pendingServiceInfoCallbacks);
        sb.append(", pendingCallbackUnregistrations=");
        sb.append(this.pendingCallbackUnregistrations);
        sb.append(")");
        return sb.toString();
    }
}
