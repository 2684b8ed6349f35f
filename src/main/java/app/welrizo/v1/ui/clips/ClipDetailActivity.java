/*
 * Shows one clip history entry and the actions available for its selected preview. The id comes
 * from saved state or the intent extra, and loadClip hands it to the view model: a blank id sets
 * EmptyState, and any other id starts a load on the IO dispatcher. renderClip reads clipState,
 * sets the title, passes the state to the renderer, and then rebuilds the action row through
 * buildActions. That row holds the first few menu entries as buttons, an optional plugins button
 * and a share button, and the remaining entries go to actions. previewIndex and currentId are
 * saved in onSaveInstanceState and read back in onCreate4, and onDestroy releases the renderer
 * before the base class tears down.
 */
package app.welrizo.v1.ui.clips;

import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.sdk.ClipKind;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.EntitlementReason;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Set;

import unnamed.ActionTask;
import unnamed.BackingArrayList;
import unnamed.ClipActionCoroutine2;
import unnamed.ClipDetailActionSupplier;
import unnamed.ClipDetailActionsBinding;
import unnamed.ClipDetailBaseActivity;
import unnamed.ClipDetailClickHandler;
import unnamed.ClipDetailClickHandler2;
import unnamed.ClipDetailClickHandler3;
import unnamed.ClipDetailCoroutine;
import unnamed.ClipDetailView;
import unnamed.ClipHistoryRepository;
import unnamed.ClipImportKt;
import unnamed.ClipDetailRenderer;
import unnamed.ClipPreviewUtilKt;
import unnamed.ClipRunCoroutine;
import unnamed.ClipSettingsHelperKt;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineScopeUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import unnamed.MaterialButtonUtils;
import unnamed.MenuAction;
import unnamed.MenuEntry;
import unnamed.MultiLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PageTaskRunnable;
import unnamed.PrimitiveMapper;
import unnamed.ReadyState;
import unnamed.ResultParser;
import unnamed.SynchronizedLazy;
import unnamed.TypedAdapter;
import unnamed.ViewResolver;
import unnamed.ViewUtils;
import unnamed.BindingFactory;
import unnamed.SeekableDataInput;
import unnamed.StringUtils;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.EmptyState;
import unnamed.ActivityClickHandler;
import unnamed.MenuItemListener;
import unnamed.PaywallKt;
import unnamed.PaywallRequest;
import unnamed.ClipFeatureChecks;
import unnamed.SearchRequest;

public final class ClipDetailActivity extends ClipDetailBaseActivity<ClipHistoryRepository> {
    public static final TypedAdapter companion;
    public static final SeekableDataInput[] delegatedProperties;
    public final ViewResolver viewBindingDelegate;
    public final SynchronizedLazy fieldsLazy;
    public final SynchronizedLazy historyLazy;
    public final SynchronizedLazy rendererLazy;
    /**
     * Menu entries that did not fit in the button row; buildActions replaces this list each time,
     * and it starts as an empty list.
     */
    public List actions;
    public MaterialButton primaryButton;
    /**
     * Methods that read this return early or skip work while it is null.
     */
    public ReadyState clipState;
    /**
     * Index into the unified item's previews; an index out of range yields no preview rather than
     * an exception, because reads go through getOrNull.
     */
    public int previewIndex;
    /**
     * Starts empty, which loadClip treats as blank.
     */
    public String currentId;
    /**
     * Pending job that restores the copy button; showCopiedFeedback cancels it before starting a
     * new one, so only the newest reset is pending.
     */
    public Job copyResetJob;
    /**
     * Null until buildActions creates the share button.
     */
    public MaterialButton shareButton;
    /**
     * Created in the constructor, as are the three lazies, which build their values on first
     * getValue.
     */
    public final ActivityResultLauncher editLauncher;

    static {
        SyntheticJavaPropertyReference synthetic = new SyntheticJavaPropertyReference(
                ClipDetailActivity.class, "binding",
                "getBinding()Lapp/welrizo/v1/databinding/ActivityClipDetailBinding;", 0);
        PrimitiveMapper.instance.getClass();
        delegatedProperties = new SeekableDataInput[]{synthetic};
        companion = new TypedAdapter((byte) 11);
    }

    public ClipDetailActivity() {
        this.viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 13), (byte) 0);
        this.fieldsLazy = new SynchronizedLazy(new ClipDetailActionSupplier(this, (byte) 6));
        this.historyLazy = new SynchronizedLazy(new ClipDetailActionSupplier(this, (byte) 7));
        this.rendererLazy = new SynchronizedLazy(new ClipDetailActionSupplier(this, (byte) 8));
        this.currentId = "";
        this.editLauncher = this.registerForResult(new SearchRequest(this, (byte) 9), new ResultParser((byte) 5));
        this.actions = EmptyList.INSTANCE;
    }

    /** Opens the detail of the clip with the given id. */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, ClipDetailActivity.class).putExtra("extra_history_id", id));
    }

    /**
     * Every item gets item id 0 and order 0, so items are told apart only by their click
     * listeners.
     */
    public static final void addMenuItem(Menu menu, int groupId, String title, ActionTask action) {
        menu.add(groupId, 0, 0, title).setOnMenuItemClickListener(
                new MenuItemListener(action, (byte) 0)).getClass();
    }

    @Override
    public final View getToolbar() {
        return this.getBinding2().toolbar;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return this.getBinding2().headerView;
    }

    @Override
    public final void onCreate4(Bundle bundle) {
        super.onCreate4(bundle);
        // Restored preview selection; a fresh start begins at preview 0.
        this.previewIndex = bundle != null ? bundle.getInt("preview_index") : 0;

        ViewUtils.setThrottledClickListener(this.getBinding2().headerView, 500L, new ActivityClickHandler(this, (byte) 3));

        Set tagged = MaterialButtonUtils.attachedButtons;
        MaterialButton copyButton = this.getBinding2().copyButton;
        String copyLabel = this.getString(R.string.copy);
        copyLabel.getClass();
        MaterialButtonUtils.applyDescription(copyButton, copyLabel);

        ViewUtils.setThrottledClickListener(this.getBinding2().copyButton, 500L, new ActivityClickHandler(this, (byte) 4));
        ViewUtils.setThrottledClickListener(this.getBinding2().overflowButton, 500L, new ActivityClickHandler(this, (byte) 6));

        // Actions start disabled; passing true later re-runs updateButtonStates, so copy and share
        // follow the loaded data.
        this.setActionsEnabled(false);

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new ClipDetailCoroutine(this, null, (byte) 3), 3);

        String extraId;
        // Id precedence is saved current_id, then the intent's extra_history_id, then "". For
        // example, after rotation the saved id wins even if the intent carries another.
        if (bundle != null) {
            String restored = bundle.getString("current_id");
            extraId = restored != null ? restored : this.getIntent().getStringExtra("extra_history_id");
            if (extraId == null) {
                extraId = "";
            }
        } else {
            extraId = this.getIntent().getStringExtra("extra_history_id");
            if (extraId == null) {
                extraId = "";
            }
        }
        this.loadClip(extraId);
    }

    /**
     * The button is inflated with the row as parent but not attached, so it gets the row's layout
     * params; it is added explicitly at the end. The handler is wrapped in a 500 ms throttled
     * listener, and the button is returned so callers can keep a reference.
     */
    public final MaterialButton addActionButton(int titleRes, int iconRes, Function1 handler) {
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup row = this.getBinding2().actionsRow;
        boolean attachToRoot = false;
        View view = inflater.inflate(R.layout.item_clip_detail_action, row, attachToRoot);
        view.getClass();
        MaterialButton button = (MaterialButton) view;
        button.setIconResource(iconRes);

        Set tagged = MaterialButtonUtils.attachedButtons;
        String label = this.getString(titleRes);
        label.getClass();
        MaterialButtonUtils.applyDescription(button, label);

        ViewUtils.setThrottledClickListener(button, 500L, new MultiLambda(handler, (byte) 10));

        this.getBinding2().actionsRow.addView(button);
        return button;
    }

    /**
     * Copy is enabled only when the state has clip data, and share only when it has a history
     * item. Nothing changes while clipState is null or before the share button exists.
     */
    public final void updateButtonStates() {
        ReadyState state = this.clipState;
        if (state == null) {
            return;
        }
        boolean hasClip = state.clip != null;
        this.getBinding2().copyButton.setEnabled(hasClip);

        MaterialButton shareBtn = this.shareButton;
        if (shareBtn != null) {
            boolean hasText = state.historyItem != null;
            shareBtn.setEnabled(hasText ? true : false);
        }
    }

    /**
     * Returns null if the state, the unified item or its preview list is missing, or if
     * previewIndex is out of range.
     */
    public final ClipPreviewItem getCurrentPreview() {
        ReadyState state = this.clipState;
        if (state == null) {
            return null;
        }
        UnifiedHistoryItem unified = state.unified;
        if (unified == null) {
            return null;
        }
        List<ClipPreviewItem> previews = unified.getPreviews();
        if (previews == null) {
            return null;
        }
        return CollectionUtils.getOrNull(this.previewIndex, previews);
    }

    public final ClipDetailActionsBinding getBinding2() {
        return (ClipDetailActionsBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ClipDetailRenderer getRenderer() {
        return (ClipDetailRenderer) this.rendererLazy.getValue();
    }

    /**
     * Silently does nothing without a loaded item id. A locked collection opens the paywall with
     * QUOTA_EXCEEDED instead of adding; a null item is passed on to the coroutine as is.
     */
    public final void addToCollection(CollectionsItem item) {
        ReadyState state = this.clipState;
        if (state == null) {
            return;
        }
        UnifiedHistoryItem unified = state.unified;
        if (unified == null) {
            return;
        }
        String id = unified.getId();
        if (id == null) {
            return;
        }
        if (item != null && item.isLocked()) {
            PaywallKt.showPaywall(new PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null), this);
            return;
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null,
                new ClipActionCoroutine2(this, item, id, null, (byte) 15),
                3);
    }

    /**
     * Entries are collected in a fixed order (open link, edit, word picker, then one type-specific
     * action), and that order decides which become buttons. For example, with four entries and no
     * plugins button, the first three become buttons and the fourth goes to actions.
     */
    public final void buildActions(ClipPreviewItem preview) {
        this.getBinding2().actionsRow.removeAllViews();
        this.primaryButton = null;

        BackingArrayList builder = CollectionUtilsKt.newBuilder();
        // Links open directly only when they are not email addresses.
        if (preview instanceof ClipPreviewItem.Url) {
            ClipPreviewItem.Url urlPreview = (ClipPreviewItem.Url) preview;
            boolean isEmail = urlPreview.getInner().isEmail();
            if (!isEmail) {
                ActivityClickHandler openLinkHandler = new ActivityClickHandler(this, (byte) 5);
                MenuAction action = MenuAction.OPEN_LINK;
                builder.add(new MenuEntry(R.string.open, R.drawable.ic_action_open,
                        action, false, openLinkHandler));
            }
        }

        ReadyState state = this.clipState;
        UnifiedHistoryItem unified = state != null ? state.unified : null;
        if (unified != null) {
            // Edit is offered only when selectPreview finds a preview for the item.
            unified = ClipPreviewUtilKt.selectPreview(unified) != null ? unified : null;
        }
        if (unified != null) {
            ClipDetailClickHandler editHandler = new ClipDetailClickHandler(this, unified, (byte) 0);
            MenuAction action = MenuAction.EDIT;
            builder.add(new MenuEntry(R.string.edit, R.drawable.ic_action_edit,
                    action, false, editHandler));
        }

        // Word picking applies to plain, rich and code text, and only once clip data is loaded.
        boolean canWordPick = preview instanceof ClipPreviewItem.PlainText
                || preview instanceof ClipPreviewItem.RichText
                || preview instanceof ClipPreviewItem.Code;
        if (canWordPick) {
            ReadyState state2 = this.clipState;
            Clip clipData = state2 != null ? state2.clip : null;
            if (clipData != null) {
                UnifiedHistoryItem unified2 = state2 != null ? state2.unified : null;
                String id = unified2 != null ? unified2.getId() : null;
                ClipDetailClickHandler2 handler = new ClipDetailClickHandler2(id, this, (byte) 0);
                MenuAction action = MenuAction.WORD_PICKER;
                builder.add(new MenuEntry(R.string.word_picker_title, R.drawable.ic_action_word_picker,
                        action, false, handler));
            }
        }

        if (preview instanceof ClipPreviewItem.Image) {
            ClipDataStorage storage = ((ClipPreviewItem.Image) preview).getInner()
                    .getData().getStorage();
            // OCR is offered for in-memory images, or for on-disk images whose storage path
            // resolves. Its entry is flagged primary, so its button becomes primaryButton.
            if (!(storage instanceof ClipDataStorage.OnDisk)
                    || ClipImportKt.getStoragePath(storage) != null) {
                ClipDetailClickHandler3 handler = new ClipDetailClickHandler3(this, preview, (byte) 0);
                MenuAction action = MenuAction.OCR;
                builder.add(new MenuEntry(R.string.action_extract_text, R.drawable.ic_action_ocr,
                        action, true, handler));
            }
        } else if (preview instanceof ClipPreviewItem.Color) {
            ClipDetailClickHandler3 handler = new ClipDetailClickHandler3(this, preview, (byte) 1);
            MenuAction action = MenuAction.COLOR_COPY_AS;
            builder.add(new MenuEntry(R.string.clip_detail_formats, R.drawable.ic_action_color_formats,
                    action, false, handler));
        } else if (preview instanceof ClipPreviewItem.Files) {
            ClipDetailView viewState = this.getRenderer().previewView;
            // Quick look depends on the view the renderer has already built, so render must run
            // before this method; the entry carries no MenuAction.
            if (viewState != null ? viewState.getOffersQuickLookAction() : false) {
                ActivityClickHandler quickLookHandler = new ActivityClickHandler(this, (byte) 7);
                builder.add(new MenuEntry(R.string.quick_look, R.drawable.ic_action_quick_look,
                        null, false, quickLookHandler));
            }
        }

        BackingArrayList allMenuItems = CollectionUtilsKt.toImmutableOrEmpty(builder);

        ReadyState state3 = this.clipState;
        boolean isImportedClip = false;
        // The plugins button appears only for items of kind CLIP with loaded clip data, and only
        // when plugins are available.
        if (state3 != null && state3.unified != null) {
            ClipKind kind = state3.unified.getKind();
            if (kind == ClipKind.CLIP) {
                ReadyState state4 = this.clipState;
                if ((state4 != null ? state4.clip : null) != null) {
                    isImportedClip = ClipFeatureChecks.arePluginsAvailable(this);
                }
            }
        }

        // At most three buttons in the row; one slot goes to plugins when shown
        int bottomRowSlots = isImportedClip ? 1 : 0;
        // Button slots for menu entries: 3 normally, 2 when the plugins button takes one. The
        // share button is added on top of these.
        int primaryCount = 3 - bottomRowSlots;

        Iterable primaryItems = CollectionUtils.take(allMenuItems, primaryCount);
        for (Object obj : primaryItems) {
            MenuEntry menuEntry = (MenuEntry) obj;
            MaterialButton btn = this.addActionButton(menuEntry.titleRes, menuEntry.iconRes, menuEntry.handler);
            // If several shown entries are primary, the last one wins; a primary entry past the
            // cut stays in actions and gets no button.
            if (menuEntry.primary) {
                this.primaryButton = btn;
            }
        }

        // Entries past primaryCount; with 5 entries and 2 slots, entries 3 to 5 land here.
        this.actions = CollectionUtils.drop(allMenuItems, primaryCount);

        if (isImportedClip) {
            ReadyState state5 = this.clipState;
            String id = null;
            if (state5 != null && state5.unified != null) {
                id = state5.unified.getId();
            }
            ClipDetailClickHandler2 pluginsHandler = new ClipDetailClickHandler2(id, this, (byte) 2);
            this.addActionButton(R.string.plugins_title, R.drawable.ic_action_plugins, pluginsHandler);
        }

        ActivityClickHandler shareHandler = new ActivityClickHandler(this, (byte) 9);
        MaterialButton shareBtn = this.addActionButton(R.string.share, R.drawable.ic_action_share, shareHandler);
        this.shareButton = shareBtn;

        // Runs after the share button exists, so its enabled state reflects the current data.
        this.updateButtonStates();

        View content = this.getBinding2().content;
        // Posted to the content view's queue, so it runs after the current layout work on the UI
        // thread.
        content.post(new PageTaskRunnable(this, (byte) 11));
    }

    public final void renderClip() {
        ReadyState state = this.clipState;
        if (state == null) {
            return;
        }
        UnifiedHistoryItem unified = state.unified;
        ClipPreviewItem preview = CollectionUtils.getOrNull(this.previewIndex, unified.getPreviews());

        TextView titleView = this.getBinding2().titleText;
        String title = unified.getTitle();
        // A title that is empty after trimming counts as missing. For example, "  " trims to "",
        // so the preview's label, or the generic "preview" string when there is no preview, is
        // shown instead.
        String displayTitle = null;
        if (title != null) {
            displayTitle = StringUtils.trim(title).toString();
            if (displayTitle != null) {
                boolean blank = displayTitle.length() <= 0;
                if (blank) {
                    displayTitle = null;
                }
            }
        }
        if (displayTitle == null) {
            displayTitle = preview != null
                    ? ClipSettingsHelperKt.getPreviewLabel(this, preview)
                    : this.getString(R.string.preview);
        }
        titleView.setText(displayTitle);

        TextView descriptionView = this.getBinding2().descriptionText;
        // The description is hidden on every render.
        descriptionView.setVisibility(View.GONE);

        // Markdown mode is reset before rendering, so a mode picked for an earlier preview does
        // not carry over.
        this.getBinding2().markdownView.setMarkdownMode(null);
        this.getBinding2().markdownView.setOnMarkdownModeSelected(new ActivityClickHandler(this, (byte) 2));

        // The renderer must run before buildActions, which reads renderer.previewView to decide on
        // quick look.
        this.getRenderer().render(state, preview);

        this.buildActions(preview);
    }

    /**
     * Enabling re-runs updateButtonStates, so copy and share stay disabled when their data is
     * missing even after a blanket enable.
     */
    public final void setActionsEnabled(boolean enabled) {
        this.getBinding2().copyButton.setEnabled(enabled);
        int childCount = this.getBinding2().actionsRow.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getBinding2().actionsRow.getChildAt(i);
            child.setEnabled(enabled);
        }
        this.getBinding2().overflowButton.setEnabled(enabled);
        if (enabled) {
            this.updateButtonStates();
        }
    }

    /**
     * Swaps the copy button's label and icon to the copied state and announces it for
     * accessibility. It then stores a new lifecycle-scoped job; any earlier job is cancelled first
     * so two resets never overlap.
     */
    public final void showCopiedFeedback() {
        Job existing = this.copyResetJob;
        if (existing != null) {
            existing.cancel(null);
        }

        Set tagged = MaterialButtonUtils.attachedButtons;
        MaterialButton copyBtn = this.getBinding2().copyButton;
        String copiedText = this.getString(R.string.clip_detail_copied);
        copiedText.getClass();
        MaterialButtonUtils.applyDescription(copyBtn, copiedText);
        this.getBinding2().copyButton.setIconResource(R.drawable.ic_action_copied);
        this.getBinding2().copyButton.announceForAccessibility(this.getString(R.string.clip_detail_copied));

        this.copyResetJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new ClipDetailCoroutine(this, null, (byte) 5), 3);
    }

    public final void loadClip(String clipId) {
        // Stored before loading, so onSaveInstanceState keeps the id even if the load does not
        // finish.
        this.currentId = clipId;
        ClipHistoryRepository viewModel = this.getViewModel();
        clipId.getClass();
        // A blank id, such as "" when no extra was given, skips loading and sets EmptyState
        // directly on the view model's state flow.
        if (StringUtils.isBlank(clipId)) {
            MutableStateFlow state = viewModel.state;
            EmptyState emptyState = EmptyState.INSTANCE;
            state.getClass();
            state.setValue(emptyState);
        } else {
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The load runs on the IO dispatcher inside the view model's scope.
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                    new ClipRunCoroutine(viewModel, clipId, null, (byte) 3), 2);
        }
    }

    @Override
    public final void onDestroy() {
        ClipDetailRenderer renderer = this.getRenderer();
        // The renderer's scope is cancelled before its fields and views are cleared.
        CoroutineScopeUtils.cancelScope(renderer.scope);
        renderer.renderGeneration++;
        renderer.aspectRatio = null;
        renderer.released = false;
        renderer.clearPreview();
        renderer.clearDetail();
        renderer.previewView = null;
        // The renderer is released before the base class's onDestroy runs.
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate4 reads back when the activity is recreated.
        outState.putInt("preview_index", this.previewIndex);
        outState.putString("current_id", this.currentId);
    }
}
