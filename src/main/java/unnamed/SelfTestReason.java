package unnamed;

import java.util.Arrays;
import java.util.List;

/** Why a controlled self-test check failed (None for any other status); code is stored in the cache. */
public enum SelfTestReason {
    None(0),
    ProviderGrantMissing(1),
    ProviderGrantNotProven(2),
    ProviderGrantPreconditionFailed(3),
    ProviderGrantPreconditionInconclusive(4),
    CancellationTimedOut(5);

    public static final List allReasons = Arrays.asList(values());

    public final int code;

    SelfTestReason(int code) {
        this.code = code;
    }
}
