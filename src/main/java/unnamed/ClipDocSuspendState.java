/*
 * Carries the suspended state of ClipHelpers.pushDocToCloud. Each resume stores the incoming
 * result, sets the sign bit of label and calls pushDocToCloud again with null arguments and this
 * object, so document, result and label carry progress between entries.
 */
package unnamed;

import app.welrizo.sdk.ClipDocBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipDocSuspendState extends ContinuationImpl {
    public ClipDocBundle document;

    public Object result;

    public final ClipHelpers owner;

    public ClipDocSuspendState(ClipHelpers owner, ContinuationImpl suspendCallState) {
        super(suspendCallState);
        this.owner = owner;
    }

    public int label;

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.pushDocToCloud(null, null, this);
    }

}
