/*
 * Resume state for ClipsViewModel.loadUserAliases, keeping its count, timestamps and label across
 * suspension. invokeSuspend saves the result, sets the top bit of resumeFlags and calls
 * loadUserAliases again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public Integer count;
    public long timestamp;
    public long previousTimestamp;
    public String label;
    public final ClipsViewModel owner;

    public PollContinuation(ClipsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadUserAliases(0L, this);
    }
}
