/*
 * Classifies NearbySyncOutcome values. isSuccessful is true only for an Operation whose outcome is
 * Accepted. shouldDefer is true only for an Operation that was NotAttempted because the target was
 * not paired or was unreachable.
 */
package unnamed;

import app.welrizo.sdk.NearbyNotAttemptedReason;
import app.welrizo.sdk.NearbyOperationOutcome;
import app.welrizo.sdk.NearbySyncOutcome;

public abstract class NearbyOutcomeUtils {
    /** True when the target device accepted the operation. */
    public static final boolean isSuccessful(NearbySyncOutcome nearbySyncOutcome) {
        return nearbySyncOutcome instanceof NearbySyncOutcome.Operation
                && ((NearbySyncOutcome.Operation) nearbySyncOutcome).getOutcome() instanceof NearbyOperationOutcome.Accepted;
    }

    public static final boolean shouldDefer(NearbySyncOutcome nearbySyncOutcome) {
        NearbyOperationOutcome outcome;
        // A DeferredBySize outcome returns false at once, before any other check.
        if (nearbySyncOutcome instanceof NearbySyncOutcome.DeferredBySize) {
            return false;
        }
        // Any type other than DeferredBySize or Operation goes to Assertions.fail. If that call
        // returns, the result is false.
        if (!(nearbySyncOutcome instanceof NearbySyncOutcome.Operation)) {
            Assertions.fail();
            return false;
        }
        outcome = ((NearbySyncOutcome.Operation) nearbySyncOutcome).getOutcome();
        if (!(outcome instanceof NearbyOperationOutcome.NotAttempted)) {
            // Accepted, Unconfirmed and Failed are the expected attempted outcomes and give false.
            // Any other outcome also gives false, after Assertions.fail.
            if (!(outcome instanceof NearbyOperationOutcome.Accepted) && !(outcome instanceof NearbyOperationOutcome.Unconfirmed) && !(outcome instanceof NearbyOperationOutcome.Failed)) {
                Assertions.fail();
            }
            return false;
        }
        NearbyNotAttemptedReason reason = ((NearbyOperationOutcome.NotAttempted) outcome).getReason();
        // Only NOT_PAIRED and TARGET_UNREACHABLE defer. Every other reason goes through
        // Assertions.fail and yields false.
        switch (reason) {
            case NOT_PAIRED:
            case TARGET_UNREACHABLE:
                return true;
            default:
                Assertions.fail();
                return false;
        }
    }
}
