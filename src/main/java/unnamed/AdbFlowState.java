/*
 * Immutable value holding a pairing stage, an optional failure code and an optional session id.
 * Two states are equal when all three values match, and equal states hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdbFlowState {
    /**
     * equals compares this with !=, so stage equality is by reference. hashCode dereferences it
     * without a null check, so a null stage makes hashCode throw.
     */
    public final PairingPhase stage;
    /**
     * May be null: hashCode counts a null code as 0, and equals compares it by reference.
     */
    public final PairingErrorCode failureReason;
    public final String sessionId;

    public AdbFlowState(PairingPhase pairingPhase, PairingErrorCode pairingErrorCode, String sessionId) {
        this.stage = pairingPhase;
        this.failureReason = pairingErrorCode;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AdbFlowState) {
                AdbFlowState other = (AdbFlowState)object;
                if (this.stage != other.stage) return false;
                if (this.failureReason != other.failureReason) return false;
                // Null-tolerant comparison, so two states whose session ids are both null count as
                // equal here.
                if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier scheme. For stage hash s, code hash c and id hash d, the
        // result is (s*31 + c)*31 + d, with a null code or id counting as 0.
        int hash = this.stage.hashCode() * 31;
        PairingErrorCode pairingErrorCode = this.failureReason;
        int partHash = pairingErrorCode == null ? 0 : pairingErrorCode.hashCode();
        hash = (hash + partHash) * 31;
        String sessionId = this.sessionId;
        partHash = sessionId != null ? sessionId.hashCode() : 0;
        return hash + partHash;
    }

    public final String toString() {
        // The printed label reads LocalAdbFlowState rather than the class's own name.
        StringBuilder stringBuilder = new StringBuilder("LocalAdbFlowState(stage=");
        stringBuilder.append(this.stage);
        stringBuilder.append(", failureReason=");
        stringBuilder.append(this.failureReason);
        stringBuilder.append(", sessionId=");
        return StringConcat.appendAndBuild(stringBuilder, this.sessionId, ")");
    }
}
