/*
 * Carries the suspended state of SettingsRepository.loadSettings. The saved fields hold its values
 * across a suspension, and invokeSuspend stores the resumed result, sets the top bit of flags, and
 * re-enters loadSettings with false and this object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public boolean savedFlag;
    public Object savedObject;
    public ObjectHolder savedHolder;
    public Serializable savedValue;
    public int savedIndex;
    public int flags;
    public Object result;
    public final SettingsRepository repository;

    public ContinuationState(SettingsRepository settingsRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.repository.loadSettings(false, this);
    }
}
