/*
 * A coroutine continuation for CompatibilityTester.resume. It holds the subject, plan, eight step
 * slots, error, report, two booleans, counters and the result across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public TestSubject subject;
    public TestPlan plan;
    public Object pending;
    public TestStep firstStep;
    public TestStep secondStep;
    public TestStep thirdStep;
    public TestStep fourthStep;
    public TestStep fifthStep;
    public TestStep sixthStep;
    public TestStep seventhStep;
    public TestStep eighthStep;
    public Throwable error;
    public TestReport report;
    public boolean caughtException;
    public boolean completed;
    public int index;
    public int count;
    public Object result;
    public int resumeFlags;
    public final CompatibilityTester tester;

    /**
     * The completion is the continuation that is resumed once the whole resume call finishes.
     */
    public StateMachineContinuation2(CompatibilityTester tester, ContinuationImpl completion) {
        super(completion);
        this.tester = tester;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // On resumption, the result is stored and the sign bit of resumeFlags is set before resume
        // is called again with null and this continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.tester.resume(null, this);
    }
}
