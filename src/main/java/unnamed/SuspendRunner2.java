/*
 * Continuation for SettingsRepository.load. invokeSuspend saves the resumed result, sets the sign
 * bit of label, and calls load again with this same object.
 */
package unnamed;

public final class SuspendRunner2 extends SuspendContinuation {
    public Object result;
    public int label;
    public MutexLock resultHolder;
    public final SettingsRepository repository;

    public SuspendRunner2(final SettingsRepository n0, final SuspendContinuation n2) {
        super(n2);
        this.repository = n0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
