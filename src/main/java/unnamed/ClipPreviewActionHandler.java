/*
 * Two-argument function object whose classId chooses what invoke does with the receiver held by
 * FunctionReference. Id 0 forwards two numbers to a ClipDetailRenderer. Id 1 opens a
 * move-to-top/bottom menu in FolderReorderActivity. Id 3 hands a Report and a continuation to
 * ReportSender.send. Id 6 opens a per-plugin menu in PluginsActivity. Any other id throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.OcrState;
import app.welrizo.sdk.Report;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.FolderReorderActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;

public final class ClipPreviewActionHandler extends FunctionReference implements BinaryFunction {
    /**
     * Fixed at construction and selects the switch branch in invoke, so it must match the
     * receiver's real type or the casts in that branch fail.
     */
    public final byte classId;

    public ClipPreviewActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.classId) {
            case 0:
                ((ClipDetailRenderer) this.receiver).updateMediaDimensions(((Number) obj).intValue(), ((Number) obj2).intValue());
                result = Unit.INSTANCE;
                break;
            case 1:
                View view = (View) obj;
                int intValue = ((Number) obj2).intValue();
                // Calling getClass fails fast with a NullPointerException if the anchor view is
                // null.
                view.getClass();
                FolderReorderActivity folderReorderActivity = (FolderReorderActivity) this.receiver;
                ClipHelpers clipHelpers = FolderReorderActivity.viewBindingFactory;
                ReorderAdapter mixedContentAdapter = folderReorderActivity.reorderAdapter;
                if (mixedContentAdapter == null) {
                    ViewDragCallback.throwUninitialized("reorderAdapter");
                    // Guarantees this branch ends here whatever throwUninitialized does.
                    throw null;
                }
                int lastIndex = CollectionUtilsKt.lastIndexOf((ArrayList) mixedContentAdapter.data);
                // No menu is shown for fewer than two entries. Example: with lastIndex 2, position
                // 0 disables move-to-top and enables move-to-bottom, and position 2 does the
                // reverse.
                if (lastIndex >= 1) {
                    PopupMenu popupMenu = new PopupMenu(folderReorderActivity, view);
                    popupMenu.getMenu().add(0, 1, 0, R.string.folder_reorder_move_to_top).setEnabled(intValue > 0);
                    popupMenu.getMenu().add(0, 2, 1, R.string.folder_reorder_move_to_bottom).setEnabled(intValue < lastIndex);
                    // Clicks on item ids 1 and 2 reach this listener together with lastIndex and
                    // the tapped position.
                    popupMenu.setOnMenuItemClickListener(new FolderMenuClickListener(lastIndex, folderReorderActivity, intValue));
                    popupMenu.show();
                }
                result = Unit.INSTANCE;
                break;
            case 3:
                // Returns send's result unchanged instead of Unit, so whatever send produces for
                // the continuation passes straight through.
                return ((ReportSender) this.receiver).send((Report) obj, (Continuation) obj2);
            case 6:
                View view2 = (View) obj;
                PluginRowUi pluginRowUi = (PluginRowUi) obj2;
                view2.getClass();
                pluginRowUi.getClass();
                PluginsActivity pluginsActivity = (PluginsActivity) this.receiver;
                TypedAdapter typedAdapter = PluginsActivity.listFactory;
                pluginsActivity.getClass();
                PopupMenu popupMenu2 = new PopupMenu(pluginsActivity, view2);
                // Menu ids are 1 details, 2 re-approve (only if needsApproval), 4 settings (only
                // if hasSettings), 5 data and 3 uninstall; the order values keep uninstall last.
                popupMenu2.getMenu().add(0, 1, 0, R.string.plugin_menu_details);
                if (pluginRowUi.needsApproval) {
                    popupMenu2.getMenu().add(0, 2, 1, R.string.plugin_reapprove_button);
                }
                if (pluginRowUi.hasSettings) {
                    popupMenu2.getMenu().add(0, 4, 2, R.string.plugin_settings_open);
                }
                popupMenu2.getMenu().add(0, 5, 3, R.string.plugin_data_open);
                popupMenu2.getMenu().add(0, 3, 4, R.string.plugin_menu_uninstall);
                popupMenu2.setOnMenuItemClickListener(new PopupMenuClickHandler(pluginsActivity, pluginRowUi, (byte) 4));
                popupMenu2.show();
                result = Unit.INSTANCE;
                break;
            default:
                // Ids 2, 4 and 5, and anything above 6, land here.
                throw new IllegalStateException("unknown action " + this.classId);
        }
        return result;
    }
}
