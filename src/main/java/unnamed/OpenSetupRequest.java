package unnamed;

public final class OpenSetupRequest implements SetupMarker {
    public final SetupAction action;
    public final CaptureSetupCandidate candidate;

    public OpenSetupRequest(SetupAction setupAction, CaptureSetupCandidate captureSetupCandidate) {
        this.action = setupAction;
        this.candidate = captureSetupCandidate;
    }

    /**
     * Two requests are equal when they have the same action instance and equal candidates.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof OpenSetupRequest) {
                OpenSetupRequest openSetupRequest = (OpenSetupRequest) obj;
                if (this.action == openSetupRequest.action && this.candidate.equals(openSetupRequest.candidate)) {
                    result = true;
                    return result;
                }
            }
            result = false;
            return result;
        }
        return true;
    }

    /**
     * Combines the same two fields that equals compares, so equal requests hash alike.
     */
    @Override
    public final int hashCode() {
        return this.candidate.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        SetupAction setupAction = this.action;
        CaptureSetupCandidate captureSetupCandidate = this.candidate;
        return "OpenSetupAction(action=" + setupAction + ", candidate=" + captureSetupCandidate + ")";
    }
}
