/*
 * Builds a lookup table that maps TransferPhase constants to case numbers 1 to 5, so a switch can
 * use fixed case numbers however the enum's ordinals are arranged.
 */
package unnamed;

import app.welrizo.sdk.TransferPhase;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$TransferStage;

    static {
        // Both arrays are sized to the current number of TransferPhase constants; any slot not
        // assigned stays 0.
        int[] stageMap = new int[TransferPhase.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] phaseMap = new int[TransferPhase.values().length];
        // Catching NoSuchFieldError lets the table build even if a named constant is missing at
        // runtime; that phase then keeps 0.
        try {
            phaseMap[TransferPhase.PREPARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // VERIFYING maps to 2 whatever its ordinal, so if it sat at ordinal 4, phaseMap[4]
            // would be 2.
            phaseMap[TransferPhase.VERIFYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.IMPORTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.TRANSFERRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.UNPACKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Only the TransferPhase map is published.
        $SwitchMap$unnamed$TransferStage = phaseMap;
    }
}
