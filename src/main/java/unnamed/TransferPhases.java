package unnamed;

import app.welrizo.sdk.TransferPhase;

public final class TransferPhases {
    private TransferPhases() {
    }

    /**
     * The phases without a measurable progress: only TRANSFERRING moves a count, every other
     * phase spins the icon instead of showing a percentage.
     */
    public static boolean isActive(TransferPhase phase) {
        return phase != TransferPhase.TRANSFERRING;
    }
}
