package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended SettingsRepository.fetch call. It keeps the call's locals and the
 * value it resumes with.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    public SettingsSnapshot snapshot;
    public Object result;
    public int stateBits;
    public final SettingsRepository body;

    public SuspendResultContinuation(SettingsRepository delegate, ContinuationImpl bodyFunction) {
        super(bodyFunction);
        this.body = delegate;
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        this.result = resultData;
        // Setting the sign bit tells fetch that this is a resumption and not a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.fetch(null, this);
    }
}
