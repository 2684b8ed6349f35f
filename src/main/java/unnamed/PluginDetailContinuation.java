package unnamed;

import android.content.Context;

public final class PluginDetailContinuation extends ae1 {
    public Context context;

    public final CollectionsSettingViewModel viewModel;

    public Object result;

    public int label;

    public PluginDetailContinuation(CollectionsSettingViewModel viewModel, ae1 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return viewModel.loadCollections(null, this);
    }
}
