/*
 * Holds one immutable snapshot of a capture setup attempt: its id, the backend in use, the
 * candidate being installed, the install phase, the backend committed so far and any failure.
 * Updates go through copy, which builds a new snapshot, so the finished and pending flags are
 * recomputed from the phase every time. equals and hashCode cover the six constructor values but
 * not the two derived flags, since those follow from phase.
 */
package unnamed;

public final class CaptureSetupTransaction {
    public final String id;
    public final CaptureBackend currentBackend;
    public final CaptureSetupCandidate candidate;
    public final InstallState phase;
    public final CaptureBackend committedBackend;
    public final SessionError failure;
    public final boolean finished;
    public final boolean pending;

    public CaptureSetupTransaction(String id, CaptureBackend currentBackend, CaptureSetupCandidate candidate, InstallState phase, CaptureBackend committedBackend, SessionError failure) {
        this.id = id;
        this.currentBackend = currentBackend;
        this.candidate = candidate;
        this.phase = phase;
        this.committedBackend = committedBackend;
        this.failure = failure;
        // finished is true only for the Committed, Cancelled and Failed phases. Every other phase
        // leaves the transaction pending, and pending is always the opposite of finished.
        boolean z = true;
        if (phase != InstallState.Committed && phase != InstallState.Cancelled && phase != InstallState.Failed) {
            z = false;
        }
        this.finished = z;
        this.pending = !z;
    }

    /**
     * Each set bit in mask keeps the old value instead of the passed one: 4 for candidate, 8 for
     * phase, 16 for committedBackend and 32 for failure. id and currentBackend are always taken
     * from the original. Example: mask 52 (4+16+32) with a new install state replaces only the
     * phase.
     */
    public static CaptureSetupTransaction copy(CaptureSetupTransaction captureSetupTransaction, CaptureSetupCandidate captureSetupCandidate, InstallState installState, CaptureBackend captureBackend, SessionError failure, int mask) {
        String id2 = captureSetupTransaction.id;
        CaptureBackend currentBackend2 = captureSetupTransaction.currentBackend;
        if ((mask & 4) != 0) {
            captureSetupCandidate = captureSetupTransaction.candidate;
        }
        CaptureSetupCandidate candidate2 = captureSetupCandidate;
        if ((mask & 8) != 0) {
            installState = captureSetupTransaction.phase;
        }
        InstallState phase2 = installState;
        if ((mask & 16) != 0) {
            captureBackend = captureSetupTransaction.committedBackend;
        }
        CaptureBackend committedBackend2 = captureBackend;
        if ((mask & 32) != 0) {
            failure = captureSetupTransaction.failure;
        }
        return new CaptureSetupTransaction(id2, currentBackend2, candidate2, phase2, committedBackend2, failure);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureSetupTransaction)) {
            return false;
        }
        CaptureSetupTransaction captureSetupTransaction = (CaptureSetupTransaction) other;
        // id and candidate are compared with equals, so they must be non-null on this side. The
        // other four fields are compared by reference.
        if (!this.id.equals(captureSetupTransaction.id) || this.currentBackend != captureSetupTransaction.currentBackend || !this.candidate.equals(captureSetupTransaction.candidate) || this.phase != captureSetupTransaction.phase || this.committedBackend != captureSetupTransaction.committedBackend || this.failure != captureSetupTransaction.failure) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the six fields in constructor order with the factor 31. currentBackend,
        // committedBackend and failure count as 0 when null, while id, candidate and phase are
        // dereferenced directly.
        int hashCode = this.id.hashCode() * 31;
        CaptureBackend captureBackend = this.currentBackend;
        int hashCode2 = (this.phase.hashCode() + ((this.candidate.hashCode() + ((hashCode + (captureBackend == null ? 0 : captureBackend.hashCode())) * 31)) * 31)) * 31;
        CaptureBackend captureBackend2 = this.committedBackend;
        int hashCode3 = (hashCode2 + (captureBackend2 == null ? 0 : captureBackend2.hashCode())) * 31;
        SessionError failure = this.failure;
        int i = 0;
        if (failure != null) {
            i = failure.hashCode();
        }
        return hashCode3 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptureSetupTransaction(id=");
        sb.append(this.id);
        sb.append(", currentBackend=");
        sb.append(this.currentBackend);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", committedBackend=");
        sb.append(this.committedBackend);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
