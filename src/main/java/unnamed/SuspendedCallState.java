/*
 * Holds the suspended state of QuickInputCodeSettings.buildSettings, so that the call can be
 * resumed through this continuation.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallState extends ContinuationImpl {
    public final QuickInputCodeSettings owner;
    public Object result;
    public int label;
    public CodeKind state;
    public Context context;
    public ArrayList items;

    public SuspendedCallState(QuickInputCodeSettings quickInputCodeSettings, Continuation $completion) {
        super($completion);
        this.owner = quickInputCodeSettings;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to flag the re-entry before buildSettings is called again
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSettings(null, this);
    }
}
