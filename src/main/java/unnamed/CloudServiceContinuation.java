/*
 * Resumption frame for CloudSyncSettingsViewModel.buildSettingItems. It holds context, services,
 * name, scope and serviceType, and invokeSuspend records the resumed value before re-entering
 * buildSettingItems with null arguments and this frame.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.sdk.CloudServiceType;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudServiceContinuation extends ContinuationImpl {
    public Context context;
    public ArrayList services;
    public String name;
    public CoroutineScope scope;
    public CloudServiceType serviceType;
    public Object result;
    public int label;

    public final CloudSyncSettingsViewModel viewModel;

    public CloudServiceContinuation(CloudSyncSettingsViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Bit 31 of label is set on every resumption before this frame is passed back into
        // buildSettingItems.
        label |= 0x80000000;
        return viewModel.buildSettingItems(null, null, null, null, null, this);
    }
}
