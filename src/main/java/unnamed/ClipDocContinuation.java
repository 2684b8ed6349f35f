/*
 * Continuation frame for ClipHelpers.syncDocById. Between suspensions it keeps that call's locals
 * (context, bundle), the last resumed result and the state label.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipDocBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipDocContinuation extends ContinuationImpl {
    public Context context;
    public ClipDocBundle bundle;
    public Object result;
    public int label;
    public final ClipHelpers owner;

    public ClipDocContinuation(final ClipHelpers clipHelpers, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = clipHelpers;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the label so the re-entered syncDocById recognises this
        // frame; the null arguments are passed because resumed state is read from the frame
        // itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncDocById(null, null, this);
    }
}
