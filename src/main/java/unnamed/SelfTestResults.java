/*
 * Builds the results of the controlled self-test and formats them as text. createResult maps a
 * precondition code, a grant flag and an optional value to a pass or a specific failure.
 * firstFailure picks the first failed check in a fixed order, and toHeader and toPassSummary
 * produce text only when the whole result passes.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.Iterator;

public abstract class SelfTestResults {
    /**
     * Only code 1 reaches the grant check: code 2 fails with PreconditionFailed and every other
     * code with PreconditionInconclusive. With code 1 and no grant, a value of 6 gives
     * ProviderGrantMissing, while any other value, or null, gives ProviderGrantNotProven.
     */
    public static final ControlledSelfTestResult createResult(int code, boolean granted, Integer value) {
        switch (code) {
            case 1:
                break;
            case 2:
                return new ControlledSelfTestResult(SelfTestStatus.Fail, SelfTestReason.ProviderGrantPreconditionFailed);
            default:
                return new ControlledSelfTestResult(SelfTestStatus.Fail, SelfTestReason.ProviderGrantPreconditionInconclusive);
        }
        if (granted) {
            return new ControlledSelfTestResult(SelfTestStatus.Pass, SelfTestReason.None);
        }
        return (value != null && value.intValue() == 6) ? new ControlledSelfTestResult(SelfTestStatus.Fail, SelfTestReason.ProviderGrantMissing) : new ControlledSelfTestResult(SelfTestStatus.Fail, SelfTestReason.ProviderGrantNotProven);
    }

    /**
     * Passes only for code 1; other codes still fail according to the precondition switch.
     */
    public static ControlledSelfTestResult createPassResult2(int code) {
        return createResult(code, true, null);
    }

    // Returns "name:reasonCode" of the first failed check, or null when none failed.
    public static final String firstFailure(SelfTestResult selfTestResult) {
        // The order here sets which failure is reported when several checks fail.
        Pair2[] pairs = new Pair2[9];
        pairs[0] = new Pair2("direct_text", selfTestResult.directText);
        pairs[1] = new Pair2("provider_grant", selfTestResult.providerGrant);
        pairs[2] = new Pair2("provider_open", selfTestResult.providerOpen);
        pairs[3] = new Pair2("afd_transfer", selfTestResult.afdTransfer);
        pairs[4] = new Pair2("exact_range", selfTestResult.exactRange);
        pairs[5] = new Pair2("reliable_pipe_success", selfTestResult.reliablePipeSuccess);
        pairs[6] = new Pair2("reliable_pipe_error", selfTestResult.reliablePipeError);
        pairs[7] = new Pair2("cancellation", selfTestResult.cancellation);
        pairs[8] = new Pair2("cleanup", selfTestResult.cleanup);
        Iterator it = CollectionUtilsKt.listOfArray(pairs).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((ControlledSelfTestResult) ((Pair2) next).second).status != SelfTestStatus.Fail);
        Pair2 pair2 = (Pair2) next;
        if (pair2 != null) {
            return (String) pair2.first + ":" + ((ControlledSelfTestResult) pair2.second).reason.code;
        }
        return null;
    }

    /**
     * Returns null unless the result passes. Otherwise it writes the header and then one
     * "name=PASS" line per passing check, trimming the trailing newline.
     */
    public static final String toPassSummary(SelfTestResult selfTestResult) {
        String header = toHeader(selfTestResult);
        if (header == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(header);
        sb.append('\n');
        Iterator it = selfTestResult.passChecks().iterator();
        while (it.hasNext()) {
            sb.append((String) ((Pair2) it.next()).first + "=PASS");
            sb.append('\n');
        }
        return StringsKt.trim((CharSequence) sb.toString()).toString();
    }

    public static final String toHeader(SelfTestResult selfTestResult) {
        if (!selfTestResult.isPass()) {
            return null;
        }
        // Both counts come from checks().size(), so the two numbers in the header are always
        // equal.
        int version = selfTestResult.config.firstValue;
        int size = selfTestResult.checks().size();
        int total = selfTestResult.checks().size();
        return ConstraintFormatter.formatVersion(version, size, "controlled-self-test version=", " result=PASS checks=", "/").append(total).toString();
    }
}
