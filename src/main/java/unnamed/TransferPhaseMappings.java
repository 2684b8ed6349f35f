package unnamed;

import app.welrizo.sdk.TransferPhase;

/** Branch index per TransferPhase ordinal, in declaration order starting at 1. */
public final class TransferPhaseMappings {
    public static final int[] $SwitchMap$app$welrizo$sdk$TransferPhase;

    static {
        int[] map = new int[TransferPhase.values().length];
        for (TransferPhase phase : TransferPhase.values()) {
            map[phase.ordinal()] = phase.ordinal() + 1;
        }
        $SwitchMap$app$welrizo$sdk$TransferPhase = map;
    }

    private TransferPhaseMappings() {
    }
}
