/*
 * Resumption frame for CollectionsSettingViewModel.loadItems: it holds context, and invokeSuspend
 * saves the resumed value, sets bit 31 of label and calls loadItems again with this frame.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginDetailContinuation extends ContinuationImpl {
    public Context context;

    public final CollectionsSettingViewModel viewModel;

    public Object result;

    public int label;

    public PluginDetailContinuation(CollectionsSettingViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return viewModel.loadItems(null, this);
    }
}
