/*
 * Builds, once at class load, two int tables indexed by enum ordinal. They turn each known
 * CloudChangeDiscoverySource and TransferPhase constant into a dense case number starting at 1.
 */
package unnamed;

import app.welrizo.sdk.CloudChangeDiscoverySource;
import app.welrizo.sdk.TransferPhase;

// Ordinal lookup tables used by switches over the SDK enums.
public abstract class CloudSyncSwitchMaps {
    public static final int[] $SwitchMap$app$welrizo$sdk$CloudChangeDiscoverySource;
    public static final int[] $SwitchMap$app$welrizo$sdk$TransferPhase;

    static {
        // Sized by values().length so every ordinal is a valid index; any constant not assigned
        // below keeps the default 0, which matches no case.
        int[] sourceMap = new int[CloudChangeDiscoverySource.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError, leaves only its own slot at 0 and does not abort class
        // initialization.
        try {
            sourceMap[CloudChangeDiscoverySource.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CloudChangeDiscoverySource.INITIAL_RECONCILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$CloudChangeDiscoverySource = sourceMap;
        // Same scheme for phases: for example, the slot for VERIFYING holds 4 and the slot for
        // IMPORTING holds 5.
        int[] phaseMap = new int[TransferPhase.values().length];
        try {
            phaseMap[TransferPhase.TRANSFERRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.UNPACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.PREPARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.VERIFYING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[TransferPhase.IMPORTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$TransferPhase = phaseMap;
    }
}
