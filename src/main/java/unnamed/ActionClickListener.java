/*
 * Routes a view click to one of many small actions, picked by the kind code fixed at construction.
 * Target and payload hold that action's two inputs, and each case casts them to the types it
 * needs. A caller builds one instance per bound view and sets it as that view's click listener. If
 * kind does not match the objects passed in, the mismatch shows up only when the view is clicked,
 * as a ClassCastException. Kinds with no case, such as 3, 18 or 19, do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.welrizo.sdk.AppCommand;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.sdk.ReportReason;
import app.welrizo.sdk.TextSegment;
import app.welrizo.sdk.TextSegmentType;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ParcelableSegment;
import app.welrizo.v1.ui.clips.detail.MarkdownModeToggle;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value must be paired with a target and payload of the
     * types that branch casts to.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * General constructor: kind decides how target and payload are read, e.g. kind 12 expects a
     * FormView target and a String key payload.
     */
    public ActionClickListener(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Link-opening form that fixes kind to 2; the view argument is not stored, only the context
     * and the text later parsed as a URI.
     */
    public ActionClickListener(TextView view, Context activity, String text) {
        this.kind = 2;
        this.target = activity;
        this.payload = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 opens the detail screen for the clip the quick-copy command refers to.
                Activity runActivity = (Activity) this.target;
                AppCommand.QuickCopy command = (AppCommand.QuickCopy) this.payload;
                TypedAdapter.openClipDetail(runActivity, command.getClipId());
                break;
            case 1:
                AiProviderActivity providerActivity = (AiProviderActivity) this.target;
                String value = (String) this.payload;
                AiProviderViewModel viewModel = providerActivity.viewModel();
                Iterable endpointValues = viewModel.getEndpointValues();
                ArrayList<Object> remaining = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(endpointValues, 10));
                // Drops only the first entry equal to the clicked value.
                boolean removed = false;
                // For endpoints [a, b, a] and clicked value a, the kept list becomes [b, a].
                for (Object endpoint : endpointValues) {
                    if (!removed && ViewDragCallback.areEqual(endpoint, value)) {
                        removed = true;
                    } else {
                        remaining.add(endpoint);
                    }
                }
                // The reduced list is written back before the rows are redrawn, so renderModelRows
                // sees the removal.
                viewModel.setTextValues(remaining);
                providerActivity.renderModelRows();
                break;
            case 2:
                // Kind 2 hands the text to whatever app handles a VIEW intent for that URI; any
                // failure from parsing or startActivity is swallowed.
                Context setupActivity = (Context) this.target;
                String str = (String) this.payload;
                try {
                    setupActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    break;
                } catch (Throwable ignored) {
                    // Opening the link is best effort.
                    break;
                }
            case 4:
                // Kind 4 opens the action item for the clip model shown in this detail view, using
                // the view's own context.
                ClipDetailView detailView = (ClipDetailView) this.target;
                ActionItem item = (ActionItem) this.payload;
                Context context = detailView.getContext();
                ClipOpener.openClip(context, detailView.model, item);
                break;
            case 5:
                // Kind 5 lets the user choose an app for the media file, with the MIME type
                // resolved from its file extension.
                Context viewerActivity = (Context) this.target;
                ClipMediaItem resource = (ClipMediaItem) this.payload;
                ClipOpener.openWithChooser(viewerActivity, resource.path, ClipOpener.resolveMimeType(resource.typeInfo.getFileExt(), null));
                break;
            case 6:
                ClipPreviewWindow previewWindow = (ClipPreviewWindow) this.target;
                Action action = (Action) this.payload;
                // The preview is hidden before the action runs, so the action starts with the
                // window already dismissed.
                previewWindow.hideAction.run();
                action.run();
                break;
            case 7:
                // Kind 7 opens the emoji picker, pre-selecting the text currently in the field; a
                // null field or null text passes a null selection.
                FragmentActivity settingsActivity = (FragmentActivity) this.target;
                EditText editText = (EditText) this.payload;
                FragmentManager fm = settingsActivity.getSupportFragmentManager();
                String selectedEmoji = null;
                if (editText != null) {
                    Editable text = editText.getText();
                    selectedEmoji = text != null ? text.toString() : null;
                }
                EmojiPickerSheet sheet = new EmojiPickerSheet();
                Bundle args = new Bundle();
                args.putString("request_key", "collection_marker_emoji");
                args.putString("selected_emoji", selectedEmoji);
                // Arguments must be set before show so the sheet has them when it is created.
                sheet.setArguments(args);
                sheet.show(fm, "EmojiPickerDialog");
                break;
            case 8:
                MixedRowAdapter rowHolder = (MixedRowAdapter) this.target;
                BucketRow row = (BucketRow) this.payload;
                // Kind 8 forwards the clicked bucket row to the holder's owner callback; with no
                // owner set, the click has no further effect.
                ViewUtils.runWhenLaidOut(view);
                Function1 monitoringClickListener = rowHolder.owner;
                if (monitoringClickListener != null) {
                    monitoringClickListener.invoke(row);
                    break;
                }
                break;
            case 9:
                // Kind 9 copies the segment's type, value and description into a ParcelableSegment
                // and passes that to the selection callback.
                DispatchFunction3 onActionSelected = (DispatchFunction3) this.target;
                TextSegment segment = (TextSegment) this.payload;
                TextSegmentType type = segment.getType();
                onActionSelected.invoke(new ParcelableSegment(type, segment.getValue(), segment.getDescription()));
                break;
            case 10:
                // Kind 10 reports the id of the row's plugin through the adapter's data callback.
                ReorderAdapter contentAdapter = (ReorderAdapter) this.target;
                ItemRow contentRow = (ItemRow) this.payload;
                ((DelegateFunction) contentAdapter.data).invoke(contentRow.plugin.id);
                break;
            case 11:
                EmojiPickerSheet picker = (EmojiPickerSheet) this.target;
                MenuGroup tab = (MenuGroup) this.payload;
                // Kind 11 switches the picker to the tapped category, clears any search text, then
                // scrolls to it; a null view, field or text just skips the clearing.
                picker.selectedCategory = tab.name;
                View sheetView = picker.getView();
                EditText searchField;
                Editable searchText;
                if (sheetView != null && (searchField = (EditText) sheetView.findViewById(R.id.et_emoji_search)) != null && (searchText = searchField.getText()) != null) {
                    searchText.clear();
                }
                picker.scrollToSelectedCategory();
                break;
            case 12:
                FormView formView = (FormView) this.target;
                String key = (String) this.payload;
                // Kind 12 marks the form key as skipped, then refreshes the form so the change
                // shows.
                formView.skippedKeys.add(key);
                formView.refresh();
                break;
            case 13:
                FormView formView2 = (FormView) this.target;
                Function0 action2 = (Function0) this.payload;
                // Kind 13 runs the form action only while the form is not disabled; clicks on a
                // disabled form are dropped.
                if (!formView2.disabled) {
                    action2.invoke();
                    break;
                }
                break;
            case 14:
                Dialog confirmDialog = (Dialog) this.target;
                Function1 onConfirm = (Function1) this.payload;
                ViewUtils.runWhenLaidOut(view);
                // Kind 14 dismisses the dialog before calling the confirm callback with null, so
                // the callback runs with the dialog already closed.
                confirmDialog.dismiss();
                onConfirm.invoke(null);
                break;
            case 15:
                SegmentedControl segmentedControl = (SegmentedControl) this.target;
                IntegrationEntry entry = (IntegrationEntry) this.payload;
                IntegrationEntry selectedEntry = segmentedControl.selectedEntry;
                // Kind 15 selects the tapped entry and notifies the listener only when it differs
                // from the current selection by identity; tapping the selected entry again does
                // nothing.
                if (selectedEntry != entry) {
                    segmentedControl.selectEntry(entry);
                    Function1 entryListener = segmentedControl.onEntrySelectedListener;
                    if (entryListener != null) {
                        entryListener.invoke(entry);
                        break;
                    }
                }
                break;
            case 16:
                // Kind 16 lets the list editor add an item from the given field.
                ListEditActivity.addItem((ListEditActivity) this.target, (EditText) this.payload);
                break;
            case 17:
                // Kind 17 reverses the usual roles: the mode to select is the target and the
                // toggle is the payload. The listener fires only on a change, compared by
                // identity.
                MarkdownModeToggle toggle = (MarkdownModeToggle) this.payload;
                MarkdownMode mode = (MarkdownMode) this.target;
                if (mode != toggle.selectedMode) {
                    toggle.updateSelection(mode);
                    ValueListener modeListener = toggle.onModeSelected;
                    if (modeListener != null) {
                        modeListener.invoke(mode);
                        break;
                    }
                }
                break;
            case 20:
                Context routerActivity = (Context) this.target;
                String url = (String) this.payload;
                ViewUtils.runWhenLaidOut(view);
                // Kind 20 opens the URL through the shared helper after the layout call.
                ShareUtils.INSTANCE.openUrl(routerActivity, url);
                break;
            case 23:
                PluginDataActivity dataActivity2 = (PluginDataActivity) this.target;
                UsageRowUi usage = (UsageRowUi) this.payload;
                // Kind 23 passes the clear of this usage row, wrapped as a tagged action, to the
                // confirmation prompt instead of clearing at once.
                dataActivity2.confirmClear(R.string.plugin_data_clear_usage, new TaggedAction(dataActivity2, usage, (byte) 1));
                break;
            case 25:
                PluginDetailActivity detailActivity2 = (PluginDetailActivity) this.target;
                PluginEffect detail2 = (PluginEffect) this.payload;
                // Kind 25 passes the effect to the detail screen's handler.
                detailActivity2.handleEffect(detail2);
                break;
            case 26:
                LinearLayout contentView = (LinearLayout) this.target;
                ImageView ivToggle = (ImageView) this.payload;
                // Kind 26 flips the section between visible and gone; the icon is then set from
                // the new state, 180 degrees when shown and 0 when hidden.
                contentView.setVisibility(contentView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivToggle.setRotation(contentView.getVisibility() == View.VISIBLE ? 180.0f : 0.0f);
                break;
            case 28:
                PluginRunPanel panel = (PluginRunPanel) this.target;
                ClipStore pendingStore = (ClipStore) this.payload;
                // Kind 28 finds the first function row whose key equals the panel's current state
                // key.
                ClipState2 clipState = panel.currentState;
                String selectedKey = clipState != null ? clipState.getKey() : null;
                FunctionRow functionRow = null;
                if (selectedKey != null) {
                    Iterator iterator = panel.getFunctions().iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (ViewDragCallback.areEqual(((FunctionRow) candidate).getKey(), selectedKey)) {
                            functionRow = (FunctionRow) candidate;
                            break;
                        }
                    }
                }
                SetupState setupState;
                if (functionRow != null) {
                    if (functionRow.getSetupAt() != null) {
                        String setupAt = functionRow.getSetupAt();
                        String rowKey = functionRow.getKey();
                        // The setup target takes the row key after its first colon, or the whole
                        // key if there is none; for key "a:b:c" that is "b:c".
                        setupState = PluginSetupRouter.fromSetupAt(setupAt, kotlin.text.StringsKt.substringAfter(rowKey, ':', rowKey));
                    } else {
                        String rowKey2 = functionRow.getKey();
                        setupState = new KeyOnlySetup(kotlin.text.StringsKt.substringAfter(rowKey2, ':', rowKey2));
                    }
                } else {
                    // With no current state or no matching row, the router gets the no-setup
                    // state.
                    setupState = NoSetup.INSTANCE;
                }
                boolean launched;
                try {
                    // Any failure while building the intent or starting the activity is caught and
                    // counts as not launched.
                    panel.getContext().startActivity(PluginSetupRouter.toIntent(panel.getContext(), setupState));
                    launched = true;
                } catch (Throwable ignored) {
                    launched = false;
                }
                // The panel's store is flushed only when the setup screen was opened.
                if (launched) {
                    ClipStore activeStore = panel.clipStore;
                    if (activeStore != null) {
                        activeStore.flush();
                    }
                }
                // The pending store passed in is closed whenever it holds something, whether or
                // not the setup screen opened.
                if (!pendingStore.isEmpty()) {
                    pendingStore.close();
                    break;
                }
                break;
            default:
                break;
        }
    }
}
