/*
 * Saves the suspended state of ShareUtils.prepareShareUri: the fields keep the descriptor, URI and
 * context across a suspension, and invokeSuspend stores the resumed result and re-enters that
 * method with this continuation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.welrizo.clipboard.ClipDescriptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipImportContinuation2 extends ContinuationImpl {
    public ClipDescriptor clipDescriptor;
    public Uri uri;
    public Context context;
    public Object result;
    public int label;

    public ClipImportContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ShareUtils.INSTANCE.prepareShareUri(null, null, null, this);
    }
}
