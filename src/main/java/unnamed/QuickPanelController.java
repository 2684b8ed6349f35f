/*
 * Drives a quick panel that shows either a clip preview card with action icons or a transfer
 * status view. The constructor takes every view from one ClipPreviewViewHolder. It builds the
 * header, transfer-status and quick-action binders from those views, then sets corner shapes, a
 * throttled divider click and drag handling. bind() dispatches on the QuickPanelContent subtype.
 * It renders the header through a renderer chosen by preview type, binds the icons, and fills the
 * action row from buildActions(). currentPreviewItem and currentItemId record what is shown. Both
 * are cleared by reset() and by every branch that hides the card.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewType;
import app.welrizo.v1.bean.QuickPanelContent;
import app.welrizo.v1.bean.QuickPanelSourceFrom;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuickPanelController {
    
    /**
     * Every view touched by this controller comes from this holder.
     */
    public final ClipPreviewViewHolder views;
    public final QuickActionsBinder containerBinder;
    public final CoroutineScope callbacks;
    public final HeaderBinder headerBinder;
    /**
     * Shows transfer progress. Every path that shows the card hides this binder first.
     */
    public final TransferStatusBinder panelLayout;
    public final ClipPreviewPopup actionHandler;
    /**
     * Set together with currentItemId. Both are null whenever no clip is displayed.
     */
    public ClipPreviewItem currentPreviewItem;
    public String currentItemId;


    public QuickPanelController(RootProvider protocol,
                                CoroutineScope binder,
                                AutoCloseController presets,
                                Action callback) {
        // The three setup calls run at the end of the constructor, after every final field is
        // assigned, because the listeners they install capture this.
        this.callbacks = binder;
        this.views = new ClipPreviewViewHolder(protocol);
        
        AppCompatTextView statusText = this.views.titleView;
        ImageView iconOne = this.views.thumbnail;
        this.headerBinder = new HeaderBinder(statusText, iconOne);
        
        ImageView iconTwo = this.views.badge;
        TransferStatusBinder detector = new TransferStatusBinder();
        detector.titleView = statusText;
        View progressView = this.views.actionView;
        detector.progressView = progressView;
        detector.iconView = iconTwo;
        // requireNonNull throws if the title view has no context, before any listener is
        // installed.
        Context context = statusText.getContext();
        ProgressBackgroundDrawable progressDrawable = new ProgressBackgroundDrawable(Objects.requireNonNull(context));
        detector.progressDrawable = progressDrawable;
        float radius = this.views.cornerRadius;
        // The drawable uses the same corner radius as the card views, so its background lines up
        // with them.
        progressDrawable.cornerRadius = radius;
        // With no action view, the drawable is still kept in the binder, so later progress updates
        // do not fail.
        if (progressView != null) {
            progressView.setBackground(progressDrawable);
        }
        this.panelLayout = detector;
        
        LinearLayout actionContainer = this.views.container;
        QuickActionsBinder holder = new QuickActionsBinder();
        holder.containerView = actionContainer;
        holder.hideAnimation = this.views.isVideo;
        this.containerBinder = holder;
        
        this.actionHandler = new ClipPreviewPopup(callback, presets);
        
        applyCornerRadius();
        setupClickListeners();
        setupDragStation();
    }
    
    private void applyCornerRadius() {
        float radius = views.cornerRadius;
        Views.setCornerRadius(views.thumbnail, radius);
        Views.setCornerRadius(views.titleView, radius);
        
        if (views.actionView != null) {
            Views.setCornerRadius(views.actionView, radius);
        }
        
        // The left and right icons combine the card radius with a fixed 10 dp radius converted to
        // pixels.
        float dividerRadius = DensityUtil.dp(10);
        ViewShapes.applyShape(views.leftIcon, radius, dividerRadius);
        ViewShapes.applyShape(views.rightIcon, radius, dividerRadius);
    }
    
    private void setupClickListeners() {
        // clicks are throttled to one per 500 ms
        ClickThrottle.setOnClickListener(views.divider, 500L, new QuickPanelClickListener(this, (byte) 0));
    }
    
    private void setupDragStation() {
        // One ActionCallback is shared by the thumbnail and the title, so a drag from either
        // reaches the same handler.
        ActionCallback dragStateHolder = new ActionCallback(this, (byte) 16);
        List<View> viewsToTrack = CollectionUtilsKt.listOfArray(new View[]{views.thumbnail,
                views.titleView});
        for (View view : viewsToTrack) {
            ViewDragState state = new ViewDragState(view, dragStateHolder);
            // The long-click and touch listeners for each view come from the same ViewDragState
            // instance, so both act on one drag state.
            view.setOnLongClickListener(state.callback);
            view.setOnTouchListener(state.gestureListener);
        }
    }
    
    /**
     * Returns the panel to empty: no actions, a cleared header, a hidden transfer view at zero
     * progress and a dismissed popup.
     */
    public void reset() {
        LinearLayout layout = containerBinder.containerView;
        layout.removeAllViews();
        layout.setVisibility(View.GONE);
        
        headerBinder.clear();
        
        TransferStatusBinder detector = panelLayout;
        detector.hide();
        detector.progressDrawable.setProgress(0);
        
        // The divider's throttled listener is installed only in the constructor, so after reset()
        // the divider has no click handler.
        views.divider.setOnClickListener(null);
        
        actionHandler.dismiss();
        
        currentPreviewItem = null;
        currentItemId = null;
    }
    
    /**
     * Builds the action row in a fixed order. Share comes first. Then browser for a Url, or folder
     * for a single Files, Image or Video preview. Then copy_more for PlainText with segments.
     * Plugins comes last when plugin support is available. Example: a single image with plugins
     * gives share, folder, plugins. A PlainText preview with no segments and no plugins gives
     * share only.
     */
    public List<IconBinder> buildActions(Context ctx, ClipHistoryItem item) {
        boolean hasPlugins = PluginSupport.isAvailable(ctx);
        // All actions share one dispatcher bound to this controller, the context and the item.
        // Each action gets its own QuickActionClick selector.
        QuickActionDispatcher clickDispatcher = new QuickActionDispatcher(this, ctx, item);
        ClipPreviewItem preview = ClipUtilsKt.firstPreview(item);
        // An item without a preview yields the shared empty list, with not even the share
        // action.
        if (preview == null) {
            return java.util.Collections.emptyList();
        }
        
        ArrayList<IconBinder> actions = new ArrayList<>();
        actions.add(new IconBinder("share", R.drawable.icon_quick_share, ShareAction.SHARE,
                new QuickActionClick(clickDispatcher, (byte) 2)));
        // reads the shared preview cache; the value is not used here
        LruCache previewCache = ClipPreviewExtKt.sizeCache;
        
        if (preview instanceof ClipPreviewItem.Url) {
            actions.add(new IconBinder("browser", R.drawable.icon_quick_action_borwser,
                    ShareAction.OPEN_BROWSER, new QuickActionClick(clickDispatcher, (byte) 1)));
        } else if (preview instanceof ClipPreviewItem.Files || preview instanceof ClipPreviewItem.Image
                || preview instanceof ClipPreviewItem.Video) {
            // A multi-item preview gets no folder action.
            if (ClipUtilsKt.isSinglePreview(item)) {
                actions.add(new IconBinder("folder", R.drawable.icon_quick_action_folder,
                        ShareAction.OPEN_FOLDER, new QuickActionClick(clickDispatcher, (byte) 0)));
            }
        }
        
        // Url never reaches this check as PlainText, so browser and copy_more never appear
        // together.
        if (preview instanceof ClipPreviewItem.PlainText
                && !((ClipPreviewItem.PlainText) preview).getInner().getSegments().isEmpty()) {
            actions.add(new IconBinder("copy_more", R.drawable.icon_quick_action_copy_more,
                    ShareAction.COPY_MORE, new QuickActionClick(clickDispatcher, (byte) 3)));
        }
        
        if (hasPlugins) {
            actions.add(new IconBinder("plugins", R.drawable.icon_quick_action_plugins, ShareAction.PLUGINS,
                    new QuickActionClick(clickDispatcher, (byte) 4)));
        }
        
        return actions;
    }

    
    /**
     * Dismisses any open popup first, so a stale popup never outlives the content it belonged to.
     * An unknown content subtype or transfer status ends in Unreachable.fail().
     */
    public void bind(Context context, QuickPanelContent state) {
        actionHandler.dismiss();
        
        if (state instanceof QuickPanelContent.Clip) {
            ClipHistoryItem item = ((QuickPanelContent.Clip) state).getItem();
            QuickPanelSourceFrom src = ((QuickPanelContent.Clip) state).getSourceFrom();
            panelLayout.hide();
            Views.showView(views.card);
            ClipPreviewItem shown = ClipUtilsKt.firstPreview(item);
            if (shown != null) {
                ClipPreviewType resolved = ClipSettingsHelperKt.getPreviewType(shown);
                // A preview with no resolvable type is rendered with the NotSupportPreView
                // renderer.
                ClipPreviewType type = resolved == null ? ClipPreviewType.NotSupportPreView : resolved;
                headerBinder.renderers.rendererFor(type).onClipHistoryItem(context, item);
            }
            // When the item has no preview, both fields track null and no icons are bound.
            // buildActions() then returns the empty list, which hides the action row.
            currentPreviewItem = ClipUtilsKt.firstPreview(item);
            currentItemId = item.getSummary().getId();
            ClipPreviewItem preview = ClipUtilsKt.firstPreview(item);
            if (preview != null) {
                views.bindIcons(preview, src);
            }
            List<IconBinder> actions = buildActions(context, item);
            containerBinder.showQuickActions(actions);
            
        } else if (state instanceof QuickPanelContent.Instant) {
            ClipHistoryItem item = ((QuickPanelContent.Instant) state).getItem();
            // Unlike the Clip branch, the preview comes from the content itself, not from the
            // item's first preview. The item supplies only the id and the actions.
            ClipPreviewItem preview = ((QuickPanelContent.Instant) state).getPreview();
            QuickPanelSourceFrom src = ((QuickPanelContent.Instant) state).getSourceFrom();
            panelLayout.hide();
            Views.showView(views.card);
            ClipPreviewType resolved = ClipSettingsHelperKt.getPreviewType(preview);
            ClipPreviewType type = resolved == null ? ClipPreviewType.NotSupportPreView : resolved;
            headerBinder.renderers.rendererFor(type).onClipPreviewItem(context, preview);
            currentPreviewItem = preview;
            currentItemId = item.getSummary().getId();
            views.bindIcons(preview, src);
            List<IconBinder> actions = buildActions(context, item);
            containerBinder.showQuickActions(actions);
            
        } else if (state instanceof QuickPanelContent.Transfer) {
            TransferState transferState = ((QuickPanelContent.Transfer) state).getState();
            // Dispatches on the status ordinal. Ordinals 0, 1 and 3 hide the card and show the
            // status view. Ordinal 2 shows the transferred item in the card.
            switch (transferState.status.ordinal()) {
                case 0:
                case 1: {
                    Views.hideView(views.card);
                    Views.hideView(views.leftIcon);
                    Views.hideView(views.rightIcon);
                    Views.clearThumbnail(views.thumbnail);
                    panelLayout.updateStatus(transferState);
                    LinearLayout layout = containerBinder.containerView;
                    layout.removeAllViews();
                    layout.setVisibility(View.GONE);
                    currentPreviewItem = null;
                    currentItemId = null;
                    break;
                }
                case 2: {
                    panelLayout.hide();
                    Views.showView(views.card);
                    
                    // With no item, the header and the action row are both cleared.
                    ClipHistoryItem item = transferState.preview;
                    if (item != null) {
                        ClipPreviewItem preview = ClipUtilsKt.firstPreview(item);
                        if (preview != null) {
                            ClipPreviewType resolved = ClipSettingsHelperKt.getPreviewType(preview);
                            ClipPreviewType type = resolved == null ? ClipPreviewType.NotSupportPreView : resolved;
                            headerBinder.renderers.rendererFor(type).onClipPreviewItem(context, preview);
                            views.bindIcons(preview, transferState.sourceFrom);
                            currentPreviewItem = preview;
                            currentItemId = item.getSummary().getId();
                        } else {
                            headerBinder.clear();
                            currentPreviewItem = null;
                            currentItemId = null;
                        }
                        List<IconBinder> actions = buildActions(context, item);
                        containerBinder.showQuickActions(actions);
                    } else {
                        headerBinder.clear();
                        LinearLayout layout = containerBinder.containerView;
                        layout.removeAllViews();
                        layout.setVisibility(View.GONE);
                        currentPreviewItem = null;
                        currentItemId = null;
                    }
                    break;
                }
                case 3: {
                    Views.hideView(views.card);
                    Views.hideView(views.leftIcon);
                    Views.hideView(views.rightIcon);
                    Views.clearThumbnail(views.thumbnail);
                    panelLayout.updateStatus(transferState);
                    LinearLayout layout = containerBinder.containerView;
                    layout.removeAllViews();
                    layout.setVisibility(View.GONE);
                    currentPreviewItem = null;
                    currentItemId = null;
                    break;
                }
                default:
                    Unreachable.fail();
            }
        } else {
            Unreachable.fail();
        }
    }
}
