package unnamed;

import java.util.Arrays;
import java.util.List;

/** Outcome of one controlled self-test check; code is what the self-test cache stores. */
public enum SelfTestStatus {
    Pass(0),
    Fail(1),
    NotRun(2);

    public static final List allStatuses = Arrays.asList(values());

    public final int code;

    SelfTestStatus(int code) {
        this.code = code;
    }
}
