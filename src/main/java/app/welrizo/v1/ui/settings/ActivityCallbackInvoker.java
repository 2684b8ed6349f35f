/*
 * Turns a removal entry into a result for one of two settings activities. The constructor's byte
 * picks the branch: 0 treats the host as a KeyedEntryActivity and any other value treats it as a
 * PluginSettingsActivity. Either branch describes the entry through FormTreeUtils and resolves
 * that description against the host.
 */
package app.welrizo.v1.ui.settings;

import unnamed.FormPageActivity;
import unnamed.FormTreeUtils;
import kotlin.jvm.functions.Function1;
import unnamed.RemovalEntry;

public final class ActivityCallbackInvoker implements Function1 {
    public final /* synthetic */ byte classId;
    public final FormPageActivity host;

    public /* synthetic */ ActivityCallbackInvoker(FormPageActivity formPageActivity, byte b) {
        this.classId = b;
        this.host = formPageActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The cast of the host must match classId, or it fails with a ClassCastException. The
        // argument must be a RemovalEntry in both branches.
        switch (classId) {
            case 0:
                KeyedEntryActivity keyedEntryActivity = (KeyedEntryActivity) this.host;
                RemovalEntry removalInfo = (RemovalEntry) obj;
                int initial_state = KeyedEntryActivity.INITIAL_REQUEST;
                return FormTreeUtils.describeRemoval(removalInfo).resolve(keyedEntryActivity);
            default:
                PluginSettingsActivity pluginSettingsActivity = (PluginSettingsActivity) this.host;
                RemovalEntry removalInfo2 = (RemovalEntry) obj;
                int defaultMode = PluginSettingsActivity.DEFAULT_MODE;
                return FormTreeUtils.describeRemoval(removalInfo2).resolve(pluginSettingsActivity);
        }
    }
}
