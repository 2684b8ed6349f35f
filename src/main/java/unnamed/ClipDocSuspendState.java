package unnamed;

import app.welrizo.sdk.ClipDocBundle;

public final class ClipDocSuspendState extends ae1 {
    public ClipDocBundle document;

    public Object result;

    public final ClipHelpers owner;

    public ClipDocSuspendState(ClipHelpers owner, ae1 suspendCallState) {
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
