package unnamed;

import app.welrizo.sdk.PairingStatusCode;

/**
 * The branch numbers PairingOnboardingFragment.handlePairingResult switches on, by status code
 * ordinal: 1 success, 2 to 4 the invalid-challenge codes, 5 attempts exceeded, 0 any other code.
 */
public final class PairingSwitchMaps {
    public static final int[] $SwitchMap$app$welrizo$sdk$PairingStatusCode;

    static {
        int[] map = new int[PairingStatusCode.values().length];
        map[PairingStatusCode.SUCCESS.ordinal()] = 1;
        map[PairingStatusCode.INVALID_CHALLENGE.ordinal()] = 2;
        map[PairingStatusCode.INVALID_SIGNATURE.ordinal()] = 3;
        map[PairingStatusCode.INVALID_CHALLENGE_RESPONSE.ordinal()] = 4;
        map[PairingStatusCode.PAIRING_ATTEMPTS_EXCEEDED.ordinal()] = 5;
        $SwitchMap$app$welrizo$sdk$PairingStatusCode = map;
    }

    private PairingSwitchMaps() {
    }
}
