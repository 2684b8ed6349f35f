/*
 * Factory for a self-test result whose status is NotRun and whose reason is None.
 */
package unnamed;

public abstract class ExecutionStates {
    public static ControlledSelfTestResult notRunState() {
        return new ControlledSelfTestResult(SelfTestStatus.NotRun, SelfTestReason.None);
    }
}
