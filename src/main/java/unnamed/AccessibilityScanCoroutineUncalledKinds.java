package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * AccessibilityScanCoroutine's kind 3, which no code constructs (only its own create() copies
 * it), moved here line for line. It names RefreshState, which exists nowhere in this code; kept
 * out of the build (listed in build/excluded-sources.txt).
 */
final class AccessibilityScanCoroutineUncalledKinds {
    Object kind3(Object result) {
        switch (3) {
            case 3:
                ResultKt.throwOnFailure(result);
                RefreshState.pending = true;
                RefreshState.apply();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
