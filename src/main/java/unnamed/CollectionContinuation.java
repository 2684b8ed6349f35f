/*
 * Kotlin coroutine frame for QuickInputViewModel.resolveCollections: the fields keep that
 * function's locals across suspension points, and label records where to resume.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.CollectionRef;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {

    public Context context;
    public String name;
    public ClipRequest request;
    public CollectionRef collectionRef;
    public List collections;
    public Object result;
    public int label;

    public final QuickInputViewModel viewModel;

    public CollectionContinuation(QuickInputViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so the re-entered call reuses
        // it instead of starting a new one with the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveCollections(null, null, null, null, this);
    }

}
