/*
 * Maps a transfer phase and direction to a string resource id. Only PREPARING and TRANSFERRING
 * depend on direction: SEND gets the sending or uploading label, and any other direction gets the
 * receive label. VERIFYING, UNPACKING and IMPORTING return one label whatever the direction.
 */
package unnamed;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;
import app.welrizo.v1.R;

/**
 * Localised short label resource for a [app.welrizo.sdk.TransferPhase] in the given direction.
 */
public abstract class TransferPhaseLabels {
    public static final int getPhaseLabelRes(TransferPhase transferPhase, TransferDirection transferDirection) {
        // getClass calls null-check both arguments, so null throws NullPointerException before the
        // switch.
        transferPhase.getClass();
        transferDirection.getClass();
        switch (transferPhase) {
            case PREPARING:
                // Any direction other than SEND falls through to the receive-side label.
                if (transferDirection == TransferDirection.SEND) {
                    return R.string.monitoring_hud_sending;
                }
                return R.string.cloud_sync_receive_preparing;
            case TRANSFERRING:
                if (transferDirection == TransferDirection.SEND) {
                    return R.string.monitoring_pip_phase_uploading;
                }
                return R.string.cloud_sync_receive_transferring;
            case VERIFYING:
                return R.string.cloud_sync_receive_verifying;
            case UNPACKING:
                return R.string.cloud_sync_receive_unpacking;
            case IMPORTING:
                return R.string.cloud_sync_receive_importing;
            // A phase outside the five listed reaches Unreachable.fail, and the 0 after it only
            // satisfies the compiler.
            default:
                Unreachable.fail();
                return 0;
        }
    }
}
