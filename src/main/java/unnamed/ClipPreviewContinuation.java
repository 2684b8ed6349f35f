package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipPreviewItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds saveAndToast's locals across suspension.
 */
public final class ClipPreviewContinuation extends ContinuationImpl {
    public ClipPreviewItem clipItem;
    public Context context;
    public PreviewCache previewCache;
    public final ClipSaver owner;
    public Object result;
    public int label;

    public ClipPreviewContinuation(ClipSaver clipSaver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = clipSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAndToast(null, null, null, this);
    }
}
