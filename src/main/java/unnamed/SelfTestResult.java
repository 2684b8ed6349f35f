package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished controlled self-test: the configuration and app version it ran under, when, and the
 * result of each of its nine checks.
 */
public final class SelfTestResult {
    public final SelfTestConfig config;
    public final AppVersion appVersion;
    public final long timestamp;
    public final ControlledSelfTestResult directText;
    public final ControlledSelfTestResult providerGrant;
    public final ControlledSelfTestResult providerOpen;
    public final ControlledSelfTestResult afdTransfer;
    public final ControlledSelfTestResult exactRange;
    public final ControlledSelfTestResult reliablePipeSuccess;
    public final ControlledSelfTestResult reliablePipeError;
    public final ControlledSelfTestResult cancellation;
    public final ControlledSelfTestResult cleanup;

    public SelfTestResult(SelfTestConfig config, AppVersion appVersion, long timestamp,
                          ControlledSelfTestResult directText, ControlledSelfTestResult providerGrant,
                          ControlledSelfTestResult providerOpen, ControlledSelfTestResult afdTransfer,
                          ControlledSelfTestResult exactRange, ControlledSelfTestResult reliablePipeSuccess,
                          ControlledSelfTestResult reliablePipeError, ControlledSelfTestResult cancellation,
                          ControlledSelfTestResult cleanup) {
        this.config = config;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.directText = directText;
        this.providerGrant = providerGrant;
        this.providerOpen = providerOpen;
        this.afdTransfer = afdTransfer;
        this.exactRange = exactRange;
        this.reliablePipeSuccess = reliablePipeSuccess;
        this.reliablePipeError = reliablePipeError;
        this.cancellation = cancellation;
        this.cleanup = cleanup;
    }

    /** The nine results in the order the self-test cache stores them. */
    public final ArrayList getResults() {
        ArrayList results = new ArrayList(9);
        for (Object check : checks()) {
            results.add(((Pair2) check).second);
        }
        return results;
    }

    /** Each check's name with its result, in the order failures are reported. */
    public final List checks() {
        List checks = new ArrayList(9);
        checks.add(new Pair2("direct_text", directText));
        checks.add(new Pair2("provider_grant", providerGrant));
        checks.add(new Pair2("provider_open", providerOpen));
        checks.add(new Pair2("afd_transfer", afdTransfer));
        checks.add(new Pair2("exact_range", exactRange));
        checks.add(new Pair2("reliable_pipe_success", reliablePipeSuccess));
        checks.add(new Pair2("reliable_pipe_error", reliablePipeError));
        checks.add(new Pair2("cancellation", cancellation));
        checks.add(new Pair2("cleanup", cleanup));
        return checks;
    }

    public final List passChecks() {
        List passed = new ArrayList();
        for (Object check : checks()) {
            if (((ControlledSelfTestResult) ((Pair2) check).second).status == SelfTestStatus.Pass) {
                passed.add(check);
            }
        }
        return passed;
    }

    /** True when every check passed. */
    public final boolean isPass() {
        return passChecks().size() == checks().size();
    }
}
