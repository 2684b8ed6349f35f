/*
 * Handles popup menu clicks for several screens, and the kind byte decides how target and arg are
 * cast and which items are recognised. Kinds 0 and 1 serve the clip detail screen by picking a
 * preview or copying a color value, kinds 2 and 3 serve the clips list's overflow and selection
 * menus, and any other kind serves a plugin row's menu. The return value tells the menu whether
 * the click was consumed: kinds 0, 1 and 3 return false for items they do not handle, while kind 2
 * and the plugin branch return true for every item. Longer work runs as coroutines on the
 * fragment's lifecycle scope or the view model scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.ViewModelKt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.PasteListType;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.clips.FolderReorderActivity;
import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {
    /**
     * Values 0 to 3 have their own cases, and any other value falls through to the plugin branch.
     */
    public final byte kind;
    /**
     * Payloads typed per kind, for example a ReadyState target with a ClipDetailActivity arg for
     * kind 0; a wrong pairing throws ClassCastException only when an item is clicked.
     */
    public final Object target;
    public final Object arg;

    public PopupMenuClickHandler(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte k = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        // Result for branches that may decline a click; it stays false unless a branch handles the
        // item.
        boolean z = false;
        switch (k) {
            case 0:
                ReadyState readyState = (ReadyState) target;
                ClipDetailActivity clipDetailActivity = (ClipDetailActivity) arg;
                TypedAdapter companion = ClipDetailActivity.companion;
                // Preview items are numbered from 10000, so the item id minus 10000 is the preview
                // index; with three previews, ids 10000 to 10002 pass and 10003 is declined.
                if (item.getItemId() >= 10000 && item.getItemId() < readyState.unified.getPreviews().size() + 10000) {
                    // The index is stored before renderClip so that rendering picks up the chosen
                    // preview.
                    clipDetailActivity.previewIndex = item.getItemId() - 10000;
                    clipDetailActivity.renderClip();
                    z = true;
                }
                return z;
            case 1:
                List list = (List) target;
                ClipDetailActivity clipDetailActivity2 = (ClipDetailActivity) arg;
                TypedAdapter companion2 = ClipDetailActivity.companion;
                // Color items are numbered from 20000; the lookup result is null-checked, so an id
                // with no matching entry is declined rather than handled.
                Pair2 pair = (Pair2) CollectionUtils.getOrNull(item.getItemId() - 20000, list);
                if (pair != null) {
                    // A pair whose second value is null is declined too, and nothing is copied.
                    String str = (String) pair.second;
                    if (str != null) {
                        ((ClipboardManager) clipDetailActivity2.fieldsLazy.getValue()).setPrimaryClip(ClipData.newPlainText("color", str));
                        ViewUtils.bindAction(clipDetailActivity2.getBinding2().root, OperationStatus.SUCCESS);
                        if (clipDetailActivity2.getBinding2().copyButton.isEnabled()) {
                            clipDetailActivity2.showCopiedFeedback();
                        }
                        z = true;
                    }
                }
                return z;
            case 2:
                ClipsFragment clipsFragment = (ClipsFragment) target;
                String str2 = (String) arg;
                ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
                int itemId = item.getItemId();
                if (itemId == R.id.new_text_clip) {
                    TextEditorCompanion companion3 = TextEditorActivity.companion;
                    BindingHost requiredActivity = clipsFragment.getRequiredActivity();
                    companion3.getClass();
                    Intent intent = new Intent(requiredActivity, (Class<?>) TextEditorActivity.class);
                    TransitionAnimations.startActivityWithTransition(requiredActivity, intent);
                } else if (itemId == R.id.folder_reorder) {
                    // Reorder needs a folder id; with a null id the item does nothing but is still
                    // reported as handled.
                    if (str2 != null) {
                        ClipHelpers companion4 = FolderReorderActivity.viewBindingFactory;
                        BindingHost requiredActivity2 = clipsFragment.getRequiredActivity();
                        ActivityResultLauncher activityResultLauncher = clipsFragment.getResultLauncher();
                        companion4.getClass();
                        activityResultLauncher.getClass();
                        Intent intent = new Intent(requiredActivity2, (Class<?>) FolderReorderActivity.class).putExtra("extra_folder_id", str2);
                        intent.getClass();
                        // Sent through the fragment's result launcher, so the fragment receives
                        // the reorder screen's result when it closes.
                        activityResultLauncher.launch(intent);
                    }
                } else if (itemId == R.id.edit) {
                    ((ClipsViewModel) clipsFragment.getViewModel()).setSearching(true);
                    // This flow is static, so switching it to true is visible to every collector
                    // of it, not only to this fragment.
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = FlowDefaults.enabledState;
                    Boolean bool = Boolean.TRUE;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(bool);
                } else if (itemId == R.id.collections) {
                    TypedAdapter codec = CollectionsSettingActivity.companion;
                    BindingHost requiredActivity3 = clipsFragment.getRequiredActivity();
                    codec.getClass();
                    Intent intent2 = new Intent(requiredActivity3, (Class<?>) CollectionsSettingActivity.class);
                    TransitionAnimations.startActivityWithTransition(requiredActivity3, intent2);
                } else if (itemId == R.id.clear_history && !clipsFragment.clearingHistory) {
                    // Guards against a second clear while one is still running
                    clipsFragment.clearingHistory = true;
                    // The more button stays disabled while the clear job runs; because the job is
                    // on the lifecycle scope, it is cancelled if that lifecycle is destroyed.
                    clipsFragment.getBinding().moreButton.setEnabled(false);
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipsFragment), null, null, new ClipsFragmentJob(clipsFragment, null, (byte) 1), 3);
                }
                return true;
            case 3:
                ClipsFragment clipsFragment2 = (ClipsFragment) target;
                View view = (View) arg;
                ClipsFragment.Companion clipsTag2 = ClipsFragment.Companion;
                int itemId2 = item.getItemId();
                if (itemId2 == R.id.delete) {
                    // With no current page, delete does nothing but still returns true.
                    ContextMenuPreviewHolder currentPageView = clipsFragment2.currentPageView();
                    if (currentPageView != null) {
                        ArrayList selectedItems = currentPageView.adapterState.selectedValues();
                        // An empty selection opens no dialog.
                        if (!selectedItems.isEmpty()) {
                            int size = selectedItems.size();
                            String message;
                            // More than one item formats the count into the plural text, so three
                            // selected items give the n-items message with 3; exactly one item
                            // uses the single-clip text.
                            if (size > 1) {
                                String string = clipsFragment2.getString(R.string.delete_n_items_message);
                                string.getClass();
                                Object[] objArr = {Integer.valueOf(size)};
                                message = String.format(string, Arrays.copyOf(objArr, objArr.length));
                            } else {
                                message = clipsFragment2.getString(R.string.delete_clip_message);
                                message.getClass();
                            }
                            // The page id is captured now, so the delete task keeps the page that
                            // was current when the dialog opened, even if the current page changes
                            // before confirmation.
                            String str3 = clipsFragment2.currentPageId;
                            clipsFragment2.showDeleteDialog(message, (kotlin.jvm.functions.Function0) new TaskDispatcher2(clipsFragment2, selectedItems, str3, (byte) 7));
                        }
                    }
                } else if (itemId2 == R.id.add_to_collection) {
                    // Building the menu needs an attached fragment; when detached it only logs.
                    if (!clipsFragment2.isAdded()) {
                        clipsFragment2.logError("showAddToCollectionMenu");
                    } else {
                        ContextMenuPreviewHolder currentPageView2 = clipsFragment2.currentPageView();
                        if (currentPageView2 != null) {
                            String str4 = clipsFragment2.currentPageId;
                            List list2 = (List) ((ClipsViewModel) clipsFragment2.getViewModel()).getFoldersLive().getValue();
                            // A folder list that has not loaded yet is treated as empty, which
                            // skips the menu.
                            if (list2 == null) {
                                list2 = EmptyList.INSTANCE;
                            }
                            if (!list2.isEmpty()) {
                                PopupMenu popupMenu = new PopupMenu(clipsFragment2.getContext(), view);
                                Iterator it = list2.iterator();
                                // Item ids are positions in list2 counted before the default
                                // folder is skipped, so ids stay equal to list indexes; with
                                // folders Default, Work and Home, the menu gets ids 1 and 2.
                                int i = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int i2 = i + 1;
                                    // Guards against the counter wrapping negative after overflow
                                    // by throwing.
                                    if (i < 0) {
                                        CollectionUtilsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    CollectionsItem collectionsItem = (CollectionsItem) next;
                                    if (!PasteListType.Default.getId().equals(collectionsItem.getId())) {
                                        popupMenu.getMenu().add(0, i, 0, collectionsItem.getTitle());
                                    }
                                    i = i2;
                                }
                                // The listener receives list2 itself, the same list whose indexes
                                // became the item ids.
                                popupMenu.setOnMenuItemClickListener(new CollectionMenuClickListener(list2, clipsFragment2, currentPageView2, str4));
                                popupMenu.show();
                            }
                        }
                    }
                } else {
                    return z;
                }
                return true;
            default:
                PluginsActivity pluginsActivity = (PluginsActivity) target;
                // Only the row's id is used from arg.
                String str5 = ((PluginRowUi) arg).id;
                TypedAdapter codec2 = PluginsActivity.listFactory;
                int itemId3 = item.getItemId();
                // Item ids are fixed: 1 opens plugin detail, 2 starts a view model job, 3 starts
                // the reading job, 4 opens plugin settings and 5 opens plugin data; any other id
                // does nothing but is still consumed.
                if (itemId3 != 1) {
                    if (itemId3 != 2) {
                        if (itemId3 == 3) {
                            PluginImporter pluginImporter = pluginsActivity.getViewModel();
                            str5.getClass();
                            kotlinx.coroutines.flow.MutableStateFlow mutableState = pluginImporter.uiState;
                            // Finds the first row whose id matches; if none does, the item does
                            // nothing.
                            Iterator it2 = ((PluginsUiState) mutableState.getValue()).rows.iterator();
                            Object obj;
                            while (true) {
                                if (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    if (ViewDragCallback.areEqual(((PluginRowUi) next2).id, str5)) {
                                        obj = next2;
                                        break;
                                    }
                                } else {
                                    obj = null;
                                    break;
                                }
                            }
                            PluginRowUi pluginRowUi = (PluginRowUi) obj;
                            if (pluginRowUi != null) {
                                Object value;
                                PluginsUiState pluginsUiState;
                                Object[] objArr3;
                                // Compare-and-set loop: it re-reads the state and retries whenever
                                // another writer changed it in between, so the reading label is
                                // set without overwriting a concurrent update.
                                do {
                                    value = mutableState.getValue();
                                    pluginsUiState = (PluginsUiState) value;
                                    objArr3 = new Object[0];
                                } while (!mutableState.compareAndSet(value, PluginsUiState.copy$default(pluginsUiState, null, false, null, null, new LabelItem(R.string.plugin_reading, ArrayUtils.listOfValues(objArr3)), null, null, null, null, 495)));
                                // The job starts only after the reading label is in place, so the
                                // label is already showing while it runs.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginImporter), null, null, new CoroutineStateMachine(pluginImporter, str5, pluginRowUi, null, (byte) 17), 3);
                            }
                            return true;
                        }
                        if (itemId3 != 4) {
                            if (itemId3 != 5) {
                                return true;
                            }
                            PluginDataActivity.DEFAULT_OPTIONS.getClass();
                            pluginsActivity.getClass();
                            Intent intent3 = new Intent(pluginsActivity, (Class<?>) PluginDataActivity.class);
                            // Items 2 to 4 call getClass on the id and so throw on null, but this
                            // branch adds the plugin_id extra only when the id is non-null.
                            if (str5 != null) {
                                intent3.putExtra("plugin_id", str5);
                            }
                            TransitionAnimations.startActivityWithTransition(pluginsActivity, intent3);
                        } else {
                            int i3 = PluginSettingsActivity.DEFAULT_MODE;
                            pluginsActivity.getClass();
                            str5.getClass();
                            Intent pluginSettingsIntent = PluginSettingsActivity.pluginSettingsIntent(pluginsActivity, str5, false);
                            TransitionAnimations.startActivityWithTransition(pluginsActivity, pluginSettingsIntent);
                        }
                    } else {
                        PluginImporter pluginImporter2 = pluginsActivity.getViewModel();
                        str5.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginImporter2), null, null, new MultiTaskContinuation(pluginImporter2, str5, null, (byte) 2), 3);
                    }
                } else {
                    PluginDetailActivity.DEFAULT_SPEC.getClass();
                    CollectionOpenRuleManager.openPluginDetail(pluginsActivity, str5);
                }
                return true;
        }
    }
}
