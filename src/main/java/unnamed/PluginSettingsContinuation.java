/*
 * Resumption frame for CollectionOpenSettingsViewModel.applySettings. It holds context, settings,
 * owner and ruleManager, and invokeSuspend stores the resumed value, sets bit 31 of label and
 * re-enters applySettings with null and this frame.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipCollectionOpenSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginSettingsContinuation extends ContinuationImpl {

    public Context context;

    public ClipCollectionOpenSettings settings;

    public CollectionOpenSettingsViewModel owner;

    public CollectionOpenRuleManager ruleManager;

    public Object result;

    public int label;

    public final CollectionOpenSettingsViewModel viewModel;

    public PluginSettingsContinuation(CollectionOpenSettingsViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return viewModel.applySettings(null, this);
    }
}
