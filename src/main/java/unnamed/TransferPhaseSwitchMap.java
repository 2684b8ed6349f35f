/*
 * Gives each listed TransferPhase constant a case number from 1 to 5 by ordinal, for switch
 * statements over TransferPhase.
 */
package unnamed;

import app.welrizo.sdk.TransferPhase;

public abstract class TransferPhaseSwitchMap {
    public static final int[] $SwitchMap$app$welrizo$sdk$TransferPhase;

    static {
        // Filled in a local array and published to the final field only at the end; a constant
        // missing at run time leaves its slot at 0.
        int[] iArr = new int[TransferPhase.values().length];
        try {
            iArr[TransferPhase.PREPARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransferPhase.TRANSFERRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransferPhase.VERIFYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransferPhase.UNPACKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransferPhase.IMPORTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$TransferPhase = iArr;
    }
}
