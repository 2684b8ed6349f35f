/*
 * One View.OnClickListener serves several screens, and the kind byte chooses how target and
 * receiver are cast and used. Kind 0 runs a callback unless a SecretInputView is disabled. Kind 3
 * copies a diagnostic string to the clipboard from ShizukuAuthActivity. Kind 5 toggles an item's
 * selection in a DrillAdapter, rebinds that row and reports the new count. Any other kind shows a
 * cancel/delete dialog for a PluginData item. The casts succeed only when the constructor was
 * given the types that match its kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import app.welrizo.sdk.ItemRow;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.activity.ActivityLogActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    /**
     * The meaning depends on kind: for kind 5 target is a DrillAdapter and receiver is the clicked
     * ItemRow.
     */
    public final Object target;
    public final Object receiver;

    public ClickDispatcher(Object target, Object receiver, byte kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SecretInputView inputView = (SecretInputView) target;
                Function0 onActivate = (Function0) receiver;
                // A disabled input ignores taps; the callback runs only while enabled.
                if (!inputView.disabled) {
                    onActivate.invoke();
                }
                return;
            }

            case 3: {
                ShizukuAuthActivity shizukuAuthActivity = (ShizukuAuthActivity) target;
                String diagnostic = (String) receiver;
                ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;

                ClipboardManager clipboardManager = shizukuAuthActivity.getSystemService(ClipboardManager.class);
                // The diagnostic is copied as plain text under a localized label and becomes the
                // primary clip.
                ClipData clipData = ClipData.newPlainText(shizukuAuthActivity.getString(R.string.shizuku_self_test_diagnostic_label), diagnostic);
                clipboardManager.setPrimaryClip(clipData);
                return;
            }
            case 5: {
                DrillAdapter adapter = (DrillAdapter) target;
                ItemRow item = (ItemRow) receiver;
                view.getClass();
                ViewUtils.runWhenLaidOut(view);
                String id = item.getId();

                // Toggle the row's selection
                AbstractCollection selectedIds = adapter.selectedIds;
                // add returns false when the collection did not change, so a single call selects a
                // new id, and a tap on an already selected row removes it.
                if (!selectedIds.add(id)) {
                    selectedIds.remove(id);
                }

                List list = adapter.differ.getCurrentList();
                list.getClass();
                Iterator iterator = list.iterator();
                // Linear search for the row's position in the differ's current list; if no row has
                // the id, index ends at -1 and no row is rebound.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ItemRow) iterator.next()).getId(), id)) {
                        break;
                    }
                    index++;
                }

                if (index >= 0) {
                    // Only the toggled row is rebound, not the whole list.
                    adapter.notifyItemChanged(index);
                }
                DrillActionHandler drillActionHandler = adapter.selectionListener;
                // The listener is optional; when it is set, the activity's selection label gets
                // the new count, for example 3 after a third id is selected.
                if (drillActionHandler != null) {
                    int size = selectedIds.size();
                    StorageBucketDrillActivity storageBucketDrillActivity = drillActionHandler.activity;
                    StorageBucketDrillActivity.Companion viewBindingFactory = StorageBucketDrillActivity.COMPANION;
                    storageBucketDrillActivity.updateSelectionLabel(size);
                }

                return;
            }

            default: {
                PluginDataActivity pluginDataActivity = (PluginDataActivity) target;
                PluginData pluginData = (PluginData) receiver;
                AppUtils2 appUtils2 = PluginDataActivity.DEFAULT_OPTIONS;

                // Title and message are resolved against the activity; Cancel only closes, while
                // Delete passes the activity and the item to DialogClickListener kind 9.
                new AlertDialog.Builder(pluginDataActivity).setTitle(pluginData.title.resolve(pluginDataActivity)).setMessage(pluginData.message.resolve(pluginDataActivity)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.delete, new DialogClickListener(pluginDataActivity, pluginData, (byte) 9)).show();
                return;
            }
        }
    }
}
