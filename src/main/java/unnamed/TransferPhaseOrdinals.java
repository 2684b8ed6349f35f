/*
 * Lookup table for switching on TransferPhase. Indexed by a constant's ordinal, it gives that
 * phase's case number from 1 to 5, or 0 for any constant not listed.
 */
package unnamed;

import app.welrizo.sdk.TransferPhase;

public abstract class TransferPhaseOrdinals {
    public static final int[] $SwitchMap$app$welrizo$sdk$TransferPhase;

    static {
        int[] ordinals = new int[TransferPhase.values().length];
        // Each entry has its own try, so a phase missing from the loaded enum raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[TransferPhase.PREPARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferPhase.TRANSFERRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferPhase.VERIFYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferPhase.UNPACKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferPhase.IMPORTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$TransferPhase = ordinals;
    }
}
