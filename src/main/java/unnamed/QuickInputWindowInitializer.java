/*
 * Builds the quick input overlay window and shows it through the WindowManager. showWindow
 * inflates the layout with the app theme and binds its views into the shared Provider. It then
 * rebuilds the scale handles, card effects and blur holders, and wires click and layout listeners.
 * Next it resolves the window position into TransitionConfig, attaches adapters to the content
 * manager's lists, and derives the window size and LayoutParams. Only after all of that does it
 * call addView, then run the layout-ready callback, launch the initial content load and attach the
 * drag touch listener. Each early false return comes before addView.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.sdk.CollectionRef;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.ui.clips.overlay.SyncOverlayBannerView;
import app.welrizo.v1.ui.widget.FilterStateImageView;
import app.welrizo.v1.ui.widget.rv.WidthFittingStaggeredGridLayoutManager;
import app.welrizo.v1.ui.window.quick_input.view.CornerArcHandleView;
import app.welrizo.v1.ui.window.quick_input.view.CustomScrollbar;
import app.welrizo.v1.utils.CenterLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * QuickInputWindowInitializer
 *
 * Inflates the quick input window layout, wires up its views and content,
 * resolves the initial window position and adds the window to the WindowManager.
 */
public final class QuickInputWindowInitializer {
    /**
     * Used only for the display width and the collapsed-height dimension when sizing the window;
     * inflation, colours and the corner radius come from views.context instead.
     */
    public final Context context;
    /**
     * Receives the inflated root in a single addView call once the layout params are built; no
     * other call is made on it here.
     */
    public final WindowManager windowManager;
    /**
     * Shared window state: showWindow reads host, source, direction, hidden and the saved window
     * size, and writes windowX, windowY and panelBounds, which the sizing step later reads back.
     */
    public final TransitionConfig state;
    /**
     * Position resolution reads this object's own context and state for the saved coordinates and
     * orientation, and calls its collapsedPosition; the state field above is not consulted there.
     */
    public final QuickInputWindowPositionManager positionCalculator;
    /**
     * View holder that showWindow fills from the freshly inflated root; its state, registered
     * handle maps, card holders and animators are replaced on each call.
     */
    public final Provider views;
    /**
     * Supplies the coroutine scope and the view provider, and stores every adapter created for the
     * pager, preview, folder, search and filter lists.
     */
    public final QuickInputContentManager contentManager;
    /**
     * Receives the config's bound and becomes the touch listener of its views' root as the final
     * step of showWindow.
     */
    public final DragController dragController;
    public final Action dispatcherH;
    public final Action dispatcherI;
    /**
     * May be null; the home button gets a click handler only when this is set.
     */
    public final QuickInputFloatAction quickPanelActions;
    public final Action callbackK;
    public final Action callbackL;
    /**
     * Performed once the content lists are wired, before the search, folder and pin views are
     * updated.
     */
    public final Action lifecycleM;
    /**
     * Performed right after the root is added to the WindowManager and before the layout-ready
     * callback runs.
     */
    public final Action lifecycleN;
    /**
     * Must be set whenever state.host is set; without it showWindow returns false before
     * adding the window.
     */
    public final Function1 panelFrameProvider;

    public QuickInputWindowInitializer(Context context,
                                       WindowManager windowManager,
                                       TransitionConfig state,
                                       QuickInputWindowPositionManager positionCalculator,
                                       Provider views,
                                       QuickInputContentManager contentManager,
                                       DragController dragController,
                                       Action dispatcherH,
                                       Action dispatcherI,
                                       QuickInputFloatAction quickPanelActions,
                                       Action callbackK,
                                       Action callbackL,
                                       Action lifecycleM,
                                       Action lifecycleN,
                                       Function1 panelFrameProvider) {
        // Stores every argument as given with no checks; showWindow tests only quickPanelActions
        // and panelFrameProvider for null and dereferences the others directly.
        this.context = context;
        this.windowManager = windowManager;
        this.state = state;
        this.positionCalculator = positionCalculator;
        this.views = views;
        this.contentManager = contentManager;
        this.dragController = dragController;
        this.dispatcherH = dispatcherH;
        this.dispatcherI = dispatcherI;
        this.quickPanelActions = quickPanelActions;
        this.callbackK = callbackK;
        this.callbackL = callbackL;
        this.lifecycleM = lifecycleM;
        this.lifecycleN = lifecycleN;
        this.panelFrameProvider = panelFrameProvider;
    }

    /**
     * Initialize (show) the quick input window.
     *
     * Bit 8 of {@code defaultsMask} drops {@code anchorBounds}; bit 16 replaces
     * {@code onLayoutReady} with its default.
     *
     * Returns true on success; false if an initialization precondition failed.
     */
    public static boolean showWindow(QuickInputWindowInitializer initializer,
                                     String tag,
                                     WindowConfig config,
                                     boolean allowSavedPosition,
                                     Bounds anchorBounds,
                                     Function1 onLayoutReady,
                                     int defaultsMask) {
        // Example: a mask of 24 sets both bits, so the anchor bounds are dropped and the default
        // callback is used; a mask of 0 keeps both arguments as passed.
        Bounds requestedBounds = (defaultsMask & 8) != 0 ? null : anchorBounds;
        // With bit 16 set, the onLayoutReady argument is never read, so a caller may pass null for
        // it.
        Function1 layoutReadyCallback = (defaultsMask & 0x10) != 0 ? new DefaultLambdas((byte) 18) : onLayoutReady;
        Context context = initializer.context;
        QuickInputContentManager contentManager = initializer.contentManager;
        // This one scope launches both the content collector and the initial content loader
        // further down.
        CoroutineScope scope = contentManager.getScope();
        TransitionConfig state = initializer.state;
        Provider views = initializer.views;
        // Inflation, the corner radius and the handle and tint colours are taken from the view
        // provider's context, not from the initializer's own context.
        Context uiContext = views.context;

        // Inflating through this theme wrapper resolves the layout's attributes against
        // Theme_Welrizo whatever the theme of views.context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(uiContext, R.style.Theme_Welrizo));
        float cornerRadius = uiContext.getResources().getDimension(R.dimen.window_corner_radius);
        // Inflated with no parent, so the root gets no layout params until addView supplies the
        // WindowManager ones.
        View rootView = inflater.inflate(R.layout.layout_quick_input_window, null);
        Views.setCornerRadius(rootView, cornerRadius);

        // Initially hidden
        rootView.setVisibility(View.INVISIBLE);
        rootView.setAlpha(0.0F);

        // Apply background tint based on the night mode of the view's context
        int backgroundColorRes = (rootView.getContext().getResources().getConfiguration().uiMode & 0x30) == 32
                ? R.color.page_background
                : R.color.popup_background;
        int backgroundColor = rootView.getContext().getColor(backgroundColorRes);

        // Apply tint to cards + blur
        CardHolder expandedHolder = views.expandedCardHolder;
        if (expandedHolder != null) {
            expandedHolder.cardColor = backgroundColor;
            Drawable blurDrawable = expandedHolder.backgroundDrawable;
            // With a blur drawable, the colour is blended with the holder's alpha and pushed into
            // the drawable through the reflected setter. The target view is invalidated so it
            // redraws with the new colour. Without a blur drawable, only the card background is
            // set.
            if (blurDrawable != null) {
                Object[] args = new Object[1];
                int blendedColor = ColorSpaceUtils.setAlpha(backgroundColor, expandedHolder.alpha);
                Method setColorMethod = BackgroundBlur.lookupBlurMethods().setColorMethod;
                args[0] = blendedColor;
                BackgroundBlur.invokeReflective(blurDrawable, setColorMethod, args);
                expandedHolder.targetView.invalidate();
            } else {
                expandedHolder.card.setCardBackgroundColor(backgroundColor);
            }
        } else {
            CardView expandedCard = views.expandedCard;
            if (expandedCard != null) {
                expandedCard.setCardBackgroundColor(backgroundColor);
            }
        }
        views.rootView = rootView;

        // Inflate the header matching the current mode
        TransitionConfig uiState = views.state;
        // The header is inflated only into an empty row, so a row that already has children keeps
        // them. Ordinal 0 inflates the floating header and ordinal 1 the panel header; any other
        // ordinal calls Unreachable.fail and returns false.
        ViewGroup headerRow = (ViewGroup) rootView.findViewById(R.id.headerRow);
        if (headerRow != null && headerRow.getChildCount() <= 0) {
            boolean panelMode = uiState.isPanelMode();
            int modeOrdinal = (panelMode ? OverlayMode.EDGE_PANEL : OverlayMode.FLOATING).ordinal();
            int layoutRes;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    Unreachable.fail();
                    return false;
                }
                layoutRes = R.layout.layout_quick_input_header_panel;
            } else {
                layoutRes = R.layout.layout_quick_input_header_floating;
            }
            LayoutInflater.from(headerRow.getContext())
                    .inflate(layoutRes, headerRow, true);
        }

        // Any of these lookups can yield null; most later steps check the field before using it,
        // so a layout without an id just skips that step.
        views.clipsPager = (ViewPager2) rootView.findViewById(R.id.viewPagerClips);
        views.searchResultsView = (RecyclerView) rootView.findViewById(R.id.rvSearchResults);
        views.searchTotalView = (TextView) rootView.findViewById(R.id.tvSearchTotalHint);
        views.folderList = (RecyclerView) rootView.findViewById(R.id.rvFolders);
        views.pinnedList = (RecyclerView) rootView.findViewById(R.id.rvPreview);
        views.searchEmptyView = (TextView) rootView.findViewById(R.id.tvSearchEmpty);
        views.searchLabel = (TextView) rootView.findViewById(R.id.tvCollapsedEmpty);
        views.folderScrollbar = (CustomScrollbar) rootView.findViewById(R.id.customScrollbar);
        views.dragHandleTouchArea = rootView.findViewById(R.id.dragHandleTouchArea);
        views.dragHandle = rootView.findViewById(R.id.dragHandle);
        views.quickInputTag = rootView.findViewById(R.id.ivQuickInputTag);
        views.closeHandler = rootView.findViewById(R.id.closeHandler);
        views.proToast = rootView.findViewById(R.id.proLockedBanner);
        views.syncBanner = (SyncOverlayBannerView) rootView.findViewById(R.id.newContentBanner);
        SyncOverlayBannerView injectionFeedbackBanner = (SyncOverlayBannerView) rootView.findViewById(R.id.injectionFeedbackBanner);
        // The title is capped at two lines, and the banner's first child is centred only when its
        // params are FrameLayout params.
        if (injectionFeedbackBanner != null) {
            ((TextView) injectionFeedbackBanner.findViewById(R.id.sync_banner_title)).setMaxLines(2);
            View bannerContent = injectionFeedbackBanner.getChildAt(0);
            if (bannerContent != null) {
                ViewGroup.LayoutParams contentParams = bannerContent.getLayoutParams();
                FrameLayout.LayoutParams frameParams = contentParams instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) contentParams
                        : null;
                if (frameParams != null) {
                    // The banner title may wrap to two lines.
                    frameParams.gravity = Gravity.CENTER;
                }
            }
        }
        // Assigned even when the lookup returned null, which replaces any banner reference left
        // over from an earlier root.
        views.syncBannerTop = injectionFeedbackBanner;
        views.closeIcon = (AppCompatImageView) rootView.findViewById(R.id.ivClose);
        views.pinButton = (AppCompatImageView) rootView.findViewById(R.id.ivPin);
        views.homeButton = (AppCompatImageView) rootView.findViewById(R.id.ivHome);
        views.filterIcon = (FilterStateImageView) rootView.findViewById(R.id.ivQuickFilter);
        views.filterBarBackground = rootView.findViewById(R.id.vFilterBarBg);
        views.filterPanelCard = (CardView) rootView.findViewById(R.id.filterPanelCard);
        views.filterPanelScrim = rootView.findViewById(R.id.filterPanelScrim);

        // Both maps are cleared so handle views from a previous root do not survive; only the
        // handles made visible below are put back.
        LinkedHashMap touchAreaHandles = views.registeredViews;
        touchAreaHandles.clear();
        LinkedHashMap scaleHandles = views.cachedViews;
        scaleHandles.clear();

        // Resolve which scale handle stays visible; with no edge panel both do
        OverlayPosition edgePanel = uiState.host;
        AlignmentKey panelSide = edgePanel != null ? edgePanel.side : null;
        HandleSide rightSide = HandleSide.RIGHT;
        HandleSide leftSide = HandleSide.LEFT;
        HandleSide visibleSide;
        if (panelSide != null) {
            int sideOrdinal = panelSide.ordinal();
            AlignmentKey handleAlignment;
            if (sideOrdinal != 0) {
                if (sideOrdinal != 1) {
                    Unreachable.fail();
                    return false;
                }
                handleAlignment = AlignmentKey.LEFT;
            } else {
                handleAlignment = AlignmentKey.RIGHT;
            }
            int alignmentOrdinal = handleAlignment.ordinal();
            if (alignmentOrdinal != 0) {
                if (alignmentOrdinal != 1) {
                    Unreachable.fail();
                    return false;
                }
                visibleSide = rightSide;
            } else {
                visibleSide = leftSide;
            }
        } else {
            visibleSide = null;
        }

        // Handles not on the visible side are set GONE and kept out of the maps. Example: with
        // visibleSide LEFT, the bottom-right touch area and handle are hidden, and each map holds
        // only the LEFT entry. With a null visibleSide, both are shown and registered.
        Map touchAreaIds = MapUtils.mapOf(new Pair2[]{
                new Pair2(rightSide, Integer.valueOf(R.id.scaleHandleBRTouchArea)),
                new Pair2(leftSide, Integer.valueOf(R.id.scaleHandleBLTouchArea))});
        Map scaleHandleIds = MapUtils.mapOf(new Pair2[]{
                new Pair2(rightSide, Integer.valueOf(R.id.scaleHandleBR)),
                new Pair2(leftSide, Integer.valueOf(R.id.scaleHandleBL))});
        Iterator touchAreaIterator = touchAreaIds.entrySet().iterator();
        while (touchAreaIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) touchAreaIterator.next();
            HandleSide handleSide = (HandleSide) entry.getKey();
            View handleView = rootView.findViewById(((Number) entry.getValue()).intValue());
            if (handleView != null) {
                boolean visible = visibleSide == null || handleSide == visibleSide;
                handleView.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    touchAreaHandles.put(handleSide, handleView);
                }
            }
        }
        Iterator scaleHandleIterator = scaleHandleIds.entrySet().iterator();
        while (scaleHandleIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) scaleHandleIterator.next();
            HandleSide handleSide = (HandleSide) entry.getKey();
            View handleView = rootView.findViewById(((Number) entry.getValue()).intValue());
            if (handleView != null) {
                CornerArcHandleView cornerArcHandleView = handleView instanceof CornerArcHandleView
                        ? (CornerArcHandleView) handleView
                        : null;
                if (cornerArcHandleView != null) {
                    // The arc takes the expanded card's current radius and the floating control
                    // colour, so the handle drawing follows the card's rounded corner on its side.
                    Corner corner = handleSide == leftSide ? Corner.BottomLeft : Corner.BottomRight;
                    float radius = ((CardView) rootView.findViewById(R.id.cardRootExpanded)).getRadius();
                    cornerArcHandleView.setCornerStyle(corner, radius, uiContext.getColor(R.color.floating_control_icon));
                }
                boolean visible = visibleSide == null || handleSide == visibleSide;
                handleView.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    scaleHandles.put(handleSide, handleView);
                }
            }
        }
        views.expandedCard = (CardView) rootView.findViewById(R.id.cardRootExpanded);
        views.collapsedCard = (CardView) rootView.findViewById(R.id.cardRootCollapsed);

        // Cleanup old card effects and holders before recreating them
        ClipCaptureImporter expandedEffect = views.primaryAnimator;
        if (expandedEffect != null) {
            expandedEffect.setHighlighted(false);
        }
        ClipCaptureImporter collapsedEffect = views.secondaryAnimator;
        if (collapsedEffect != null) {
            collapsedEffect.setHighlighted(false);
        }
        CardView expandedCardView = views.expandedCard;
        views.primaryAnimator = expandedCardView != null ? new ClipCaptureImporter(expandedCardView) : null;
        CardView collapsedCardView = views.collapsedCard;
        views.secondaryAnimator = collapsedCardView != null ? new ClipCaptureImporter(collapsedCardView) : null;
        // Old holders are released and cleared before the new ones are made. A missing card
        // therefore leaves its holder null, and on the next call the tint step at the top falls
        // back to the plain card.
        CardHolder oldExpandedHolder = views.expandedCardHolder;
        if (oldExpandedHolder != null) {
            oldExpandedHolder.release();
        }
        views.expandedCardHolder = null;
        CardHolder oldCollapsedHolder = views.collapsedCardHolder;
        if (oldCollapsedHolder != null) {
            oldCollapsedHolder.release();
        }
        views.collapsedCardHolder = null;
        CardView blurExpandedCard = views.expandedCard;
        if (blurExpandedCard != null) {
            // The holder calls back into the provider's refreshCardColors through this reference;
            // the blur radius passed is 2 dp converted to pixels.
            MethodReference refreshColors = new MethodReference(0, views, Provider.class,
                    "refreshCardColors", "refreshCardColors()V", 0, (byte) 2);
            Float blurRadius = (float) DensityUtil.dpToPx(2);
            CardHolder holder = new CardHolder(blurExpandedCard, 0, refreshColors, blurRadius, 6);
            // Only the pager and the search results list that exist are passed as blur targets;
            // null entries are filtered out first.
            holder.setBlurTargets(ArrayUtils.filterNotNull(new ViewGroup[]{views.clipsPager, views.searchResultsView}));
            views.expandedCardHolder = holder;
        }
        CardView blurCollapsedCard = views.collapsedCard;
        if (blurCollapsedCard != null) {
            // The collapsed holder blurs just the card's first child, or gets an empty target list
            // when the card has no children.
            View collapsedContent = blurCollapsedCard.getChildAt(0);
            MethodReference refreshColors = new MethodReference(0, views, Provider.class,
                    "refreshCardColors", "refreshCardColors()V", 0, (byte) 3);
            CardHolder holder = new CardHolder(blurCollapsedCard, 166, refreshColors, null, 18);
            holder.setBlurTargets(CollectionUtils.singletonOrEmpty(collapsedContent));
            views.collapsedCardHolder = holder;
        }
        views.collapsedActionsContainer = rootView.findViewById(R.id.collapsedActionsContainer);
        views.collapsedSearchButton = rootView.findViewById(R.id.btnCollapsedSearch);
        views.collapsedIcon = (ImageView) rootView.findViewById(R.id.ivCollapsedSearchIcon);
        views.collapsedDivider = rootView.findViewById(R.id.vCollapsedDivider);
        views.collapsedSpacer = rootView.findViewById(R.id.dragHandleCollapsed);
        views.collapsedCloseButton = (ImageView) rootView.findViewById(R.id.btnCollapsedClose);
        // The header-state calls (a header state that nothing here defines) are in
        // QuickInputWindowInitializerUncalledKinds.applyHeaderStates.

        // Apply 40% accent tint to QuickInput icons
        AppCompatImageView closeButton = views.closeIcon;
        if (closeButton != null) {
            int colorAccent40 = closeButton.getContext().getColor(R.color.colorAccent_forty_percent);
            closeButton.setImageTintMode(PorterDuff.Mode.SRC_IN);
            closeButton.setImageTintList(ColorStateList.valueOf(colorAccent40));
            closeButton.setImageResource(R.drawable.ic_action_close);
        }
        ColorStateList colorStateList = ColorStateList.valueOf(uiContext.getColor(R.color.colorAccent_forty_percent));
        ImageView homeButton = views.homeButton;
        if (homeButton != null) {
            homeButton.setImageTintMode(PorterDuff.Mode.SRC_IN);
            homeButton.setImageTintList(colorStateList);
        }
        // Each icon present, including the pin and filter icons that get no tint here, uses its
        // content description as its tooltip text.
        ArrayList tooltipTargets = ArrayUtils.filterNotNull(new AppCompatImageView[]{
                views.closeIcon, views.pinButton, views.homeButton, views.filterIcon});
        int tooltipCount = tooltipTargets.size();
        int tooltipIndex = 0;
        while (tooltipIndex < tooltipCount) {
            Object item = tooltipTargets.get(tooltipIndex);
            tooltipIndex++;
            View iconView = (AppCompatImageView) item;
            androidx.appcompat.widget.TooltipCompat.setTooltipText(iconView, iconView.getContentDescription());
        }

        // Keep the drag handle touch area aligned with the handle
        View dragHandleView = views.dragHandle;
        if (dragHandleView != null) {
            View dragHandleTouchArea = views.dragHandleTouchArea;
            if (dragHandleTouchArea != null) {
                ViewParent parent = dragHandleView.getParent();
                View handleParent = parent instanceof View ? (View) parent : null;
                if (handleParent != null) {
                    handleParent.addOnLayoutChangeListener(
                            new DragHandleLayoutListener(dragHandleView, handleParent, dragHandleTouchArea));
                }
            }
        }
        // The same listener class serves two kinds: kind 0 for the root's layout changes and kind
        // 1 for the folder list's.
        rootView.addOnLayoutChangeListener(new LayoutChangeListener(views, (byte) 0));
        View foldersView = views.folderList;
        if (foldersView != null) {
            foldersView.addOnLayoutChangeListener(new LayoutChangeListener(views, (byte) 1));
        }
        LogUtil.logVerbose("Views setup completed", "QuickInputUISetup");

        // One listener class covers four kinds: 0 for close, 1 for pin, 2 for the collapsed search
        // button and 3 for the collapsed close button.
        View closeView = views.closeIcon;
        if (closeView != null) {
            closeView.setOnClickListener(new InitializerClickListener(initializer, (byte) 0));
        }
        View pinView = views.pinButton;
        if (pinView != null) {
            pinView.setOnClickListener(new InitializerClickListener(initializer, (byte) 1));
        }
        QuickInputFloatAction quickPanelActions = initializer.quickPanelActions;
        if (quickPanelActions != null) {
            View homeView = views.homeButton;
            if (homeView != null) {
                // The home button calls into the float actions object directly, with click kind
                // 20, rather than into the initializer.
                homeView.setOnClickListener(new ClickHandler3(quickPanelActions, (byte) 20));
            }
        }
        View collapsedSearchView = views.collapsedSearchButton;
        if (collapsedSearchView != null) {
            collapsedSearchView.setOnClickListener(new InitializerClickListener(initializer, (byte) 2));
        }
        View collapsedCloseView = views.collapsedCloseButton;
        if (collapsedCloseView != null) {
            collapsedCloseView.setOnClickListener(new InitializerClickListener(initializer, (byte) 3));
        }
        // Set to true for now; after the content lists are wired it is set again from whether the
        // source is a CollapsedState.
        views.switchStrategy(true);

        // Resolve the initial window position
        OverlayPosition windowPanel = state.host;
        // In edge panel mode the panel frame alone decides the position, and the saved and
        // requested positions are ignored.
        if (windowPanel != null) {
            Function1 panelFrameProvider = initializer.panelFrameProvider;
            if (panelFrameProvider == null) {
                LogUtil.logException("Edge panel asked for with no panel frame to place it by, skip showing window",
                        "QuickInputWindowInitializer", null);
                return false;
            }
            // The returned bounds are kept as panelBounds so the sizing step can reuse their width
            // and height; their x and y become the window origin.
            Bounds panelBounds = (Bounds) panelFrameProvider.invoke(windowPanel);
            state.panelBounds = panelBounds;
            state.windowX = panelBounds.x;
            state.windowY = panelBounds.y;
        } else {
            // Each branch that settles the position exits through break resolved. Branches that
            // give only a search-mode or handle-based position exit through break searchOrHandle,
            // and that result becomes the position at the end of the inner block.
            Pair2 position;
            resolved:
            {
                if (requestedBounds == null) {
                    QuickInputWindowPositionManager calculator = initializer.positionCalculator;
                    Context calcContext = calculator.context;
                    TransitionConfig calcState = calculator.state;
                    // The orientation decides which saved coordinate pair is read.
                    boolean landscape = calcContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    // An inactive source takes the saved position for the current orientation
                    // before any other rule is tried.
                    if (calcState.source.isInactive()) {
                        int savedX = landscape ? calcState.savedLandscapeX : calcState.savedPortraitX;
                        int savedY = landscape ? calcState.savedLandscapeY : calcState.savedPortraitY;
                        // -1 marks a coordinate that was never saved, and both must be set.
                        // Example: a saved pair of (-1, 300) is skipped and the next rule is
                        // tried.
                        if (savedX != -1 && savedY != -1) {
                            // The saved point is constrained with the saved window size, so the
                            // log shows both the raw and the adjusted point.
                            Pair2 constrained = WindowPositionUtils.constrain(calcContext, savedX, savedY,
                                    calcState.windowWidth, calcState.windowHeight);
                            int constrainedX = ((Number) constrained.first).intValue();
                            int constrainedY = ((Number) constrained.second).intValue();
                            StringBuilder message = Formats.startBuilder("Using saved window position for quick input ",
                                    landscape ? "landscape" : "portrait", ": (", savedX, ",");
                            Formats.appendFields(message, savedY, ") -> constrained=(", constrainedX, ",");
                            LogUtil.logVerbose(message.append(constrainedY).append(")").toString(),
                                    "QuickInputWindowPositionManager");
                            position = new Pair2(Integer.valueOf(constrainedX), Integer.valueOf(constrainedY));
                            break resolved;
                        }
                    }
                    Pair2 searchOrHandlePosition;
                    searchOrHandle:
                    {
                        // When saved positions are allowed but none is stored, the preview and
                        // search-mode rules are skipped and the default calculation below runs.
                        if (allowSavedPosition) {
                            int savedX = landscape ? calcState.savedLandscapeX : calcState.savedPortraitX;
                            int savedY = landscape ? calcState.savedLandscapeY : calcState.savedPortraitY;
                            if (savedX != -1 && savedY != -1) {
                                Pair2 constrained = WindowPositionUtils.constrain(calcContext, savedX, savedY,
                                        calcState.windowWidth, calcState.windowHeight);
                                int constrainedX = ((Number) constrained.first).intValue();
                                int constrainedY = ((Number) constrained.second).intValue();
                                // The label only affects the log: "URL scheme" when the config has
                                // no bound, "doubleTap" otherwise.
                                String source = config.getBound() == null ? "URL scheme" : "doubleTap";
                                StringBuilder message = Formats.startBuilder("Using saved window position for ",
                                        source, " ", landscape ? "landscape" : "portrait", ": (");
                                Formats.appendFields(message, savedX, ",", savedY, ") -> constrained=(");
                                LogUtil.logVerbose(message.append(constrainedX).append(",").append(constrainedY)
                                        .append(")").toString(), "QuickInputWindowPositionManager");
                                position = new Pair2(Integer.valueOf(constrainedX), Integer.valueOf(constrainedY));
                                break resolved;
                            }
                        } else {
                            // With previews enabled, the collapsed position is computed for a bar
                            // at most four fifths of the screen wide. Example: a 1080 px screen
                            // gives (1080 << 2) / 5 = 864; a negative result is clamped to 0.
                            if (calcState.source.isPreviewEnabled()) {
                                int collapsedHeight = calcContext.getResources()
                                        .getDimensionPixelSize(R.dimen.quick_input_collapsed_height);
                                int maxWidth = (calcContext.getResources().getDisplayMetrics().widthPixels << 2) / 5;
                                int collapsedWidth = maxWidth < 0 ? 0 : maxWidth;
                                position = calculator.collapsedPosition(config.getBound(), collapsedWidth, collapsedHeight);
                                break resolved;
                            }
                            int searchX = landscape ? calcState.savedSearchLandscapeX : calcState.savedSearchPortraitX;
                            int searchY = landscape ? calcState.savedSearchLandscapeY : calcState.savedSearchPortraitY;
                            // A search-mode position is used only when restoring is enabled and
                            // both coordinates for the current orientation differ from -1.
                            if (calcState.restoreSearchPosition && searchX != -1 && searchY != -1) {
                                int windowWidth = calcState.windowWidth;
                                int windowHeight = calcState.windowHeight;
                                int screenHeight = ScreenOrientationResolver.getScreenHeight(calcContext);
                                StringBuilder message = FormatUtils.builder(searchX, searchY,
                                        "Restoring search mode position: saved=(", ",", "), windowSize=(");
                                Formats.appendFields(message, windowWidth, "x", windowHeight, "), screenHeight=");
                                LogUtil.logVerbose(message.append(screenHeight).toString(),
                                        "QuickInputWindowPositionManager");
                                // The height passed to the constraint is the collapsed bar height
                                // for a CollapsedState source and the saved window height
                                // otherwise, so the check uses the height the window will have.
                                Pair2 constrained = WindowPositionUtils.constrain(calcContext, searchX, searchY, windowWidth,
                                        calcState.source instanceof CollapsedState
                                                ? calcContext.getResources()
                                                .getDimensionPixelSize(R.dimen.quick_input_collapsed_height)
                                                : windowHeight);
                                int constrainedX = ((Number) constrained.first).intValue();
                                int constrainedY = ((Number) constrained.second).intValue();
                                // A Y adjustment is logged with its difference. Example: a saved Y
                                // of 1900 constrained to 1700 logs a diff of -200.
                                if (searchY != constrainedY) {
                                    LogUtil.logVerbose(FormatUtils.builder(searchY, constrainedY,
                                                    "Position was adjusted by constraint: Y changed from ", " to ",
                                                    " (diff: ").append(constrainedY - searchY).append(")").toString(),
                                            "QuickInputWindowPositionManager");
                                }
                                StringBuilder restored = Formats.startBuilder("Using saved window position for search mode ",
                                        landscape ? "landscape" : "portrait", ": (", searchX, ",");
                                Formats.appendFields(restored, searchY, ") -> constrained=(", constrainedX, ",");
                                LogUtil.logVerbose(restored.append(constrainedY).append(")").toString(),
                                        "QuickInputWindowPositionManager");
                                searchOrHandlePosition = new Pair2(Integer.valueOf(constrainedX), Integer.valueOf(constrainedY));
                                break searchOrHandle;
                            }
                        }
                        // This is the fallback both when no saved or search position applied and
                        // when saved positions were allowed but missing.
                        int windowWidth = calcState.windowWidth;
                        int windowHeight = calcState.windowHeight;
                        Rect anchor = config.getAnchor();
                        // A bound on the config, or a missing anchor rect, selects the position
                        // below the anchor computed from the config's initial x and y; only an
                        // unbound config with an anchor rect reaches the handle-based placement.
                        if (config.getBound() != null || anchor == null) {
                            Pair2 computed = PopupLinkUtils.getPositionBelowAnchor(calcContext, config.getBound(),
                                    config.getInitialX(), config.getInitialY(), windowWidth, windowHeight);
                            int computedX = ((Number) computed.first).intValue();
                            int computedY = ((Number) computed.second).intValue();
                            LogUtil.logVerbose("Using default calculated window position: x=" + computedX + ", y=" + computedY,
                                    "QuickInputWindowPositionManager");
                            position = new Pair2(Integer.valueOf(computedX), Integer.valueOf(computedY));
                            break resolved;
                        }
                        // The anchor rect is converted to origin plus size. Example: Rect(100,
                        // 200, 300, 260) becomes Bounds(100, 200, 200, 60).
                        searchOrHandlePosition = HandlePositionUtils.positionBesideHandle(calcContext,
                                new Bounds(anchor.left, anchor.top, anchor.width(), anchor.height()),
                                windowWidth, windowHeight, calcState.handleAlignment);
                        LogUtil.logVerbose("Using the position beside the Quick Input handle: " + searchOrHandlePosition,
                                "QuickInputWindowPositionManager");
                    }
                    position = searchOrHandlePosition;
                    break resolved;
                }
                // Requested bounds are used as given, with no constraint step, unlike the saved
                // positions above.
                position = new Pair2(requestedBounds.x, requestedBounds.y);
            }
            // Every pair built in this method is non-null, so this guard catches a null returned
            // by collapsedPosition, getPositionBelowAnchor or positionBesideHandle.
            if (position == null) {
                LogUtil.logException("Initial window position unavailable, skip showing window",
                        "QuickInputWindowInitializer", null);
                return false;
            }
            int initialX = ((Number) position.first).intValue();
            int initialY = ((Number) position.second).intValue();
            LogUtil.logVerbose("Initial window position determined: x=" + initialX + ", y=" + initialY,
                    "QuickInputWindowInitializer");
            // These values are read back when the LayoutParams are built, except in collapsed
            // mode, where x comes from the animation direction.
            state.windowX = initialX;
            state.windowY = initialY;
        }

        // Set up the content lists
        if (views.clipsPager == null) {
            LogUtil.logException("ViewPager2 not found in layout", "QuickInputWindowInitializer", null);
        } else {
            Context managerContext = contentManager.getContext();
            // The pager and lists below are read from the content manager's own view provider
            // rather than the views local.
            contentManager.setSessionStarted(true);
            Provider managerViews = contentManager.getViewProvider();
            ViewPager2 viewPager = managerViews.clipsPager;
            if (viewPager != null) {
                contentManager.setPageAdapter(new CollectionsAdapter(managerContext, contentManager));
                viewPager.setAdapter(contentManager.getPageAdapter());
                viewPager.registerOnPageChangeCallback(new PageChangeListener(contentManager, (byte) 6));
                viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
            RecyclerView preview = managerViews.pinnedList;
            if (preview != null) {
                // Layout direction 1 is right-to-left. The horizontal preview list is then
                // reversed so its first item sits at the right edge.
                boolean rtl = managerContext.getResources().getConfiguration().getLayoutDirection() == 1;
                preview.setLayoutDirection(rtl ? 1 : 0);
                LinearLayoutManager previewLayoutManager = new LinearLayoutManager(managerContext, 0, rtl);
                previewLayoutManager.setReverseLayout(rtl);
                preview.setLayoutManager(previewLayoutManager);
                // With no item animator, changes to the preview list are applied without add,
                // remove or move animations.
                preview.setItemAnimator(null);
                ClipPreviewAdapter previewAdapter = new ClipPreviewAdapter(managerContext);
                contentManager.setCollapsedAdapter(previewAdapter);
                previewAdapter.onItemClickListener = new ContentManagerAction(contentManager, (byte) 0);
                previewAdapter.onItemLongClickListener = new ContentManagerAction(contentManager, (byte) 1);
                preview.setAdapter(previewAdapter);
                // PREVENT makes the RecyclerView hold back restoring its saved layout state for as
                // long as this policy is set.
                ClipPreviewAdapter attachedPreviewAdapter = contentManager.getCollapsedAdapter();
                if (attachedPreviewAdapter != null) {
                    attachedPreviewAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                }
                preview.addOnScrollListener(new ListScrollListener(contentManager, (byte) 1));
            }
            RecyclerView folders = managerViews.folderList;
            if (folders != null) {
                // The folder list gets a horizontal CenterLayoutManager, which is also stored on
                // the provider; folder clicks go to the content manager as item action kind 1.
                CenterLayoutManager foldersLayoutManager = new CenterLayoutManager(0, false);
                foldersLayoutManager.millisPerInch = 100.0F;
                managerViews.centerLayoutManager = foldersLayoutManager;
                folders.setLayoutManager(foldersLayoutManager);
                TabSpacing folderWidthSpec = new TabSpacing(4.5F);
                CollectionsAdapter2 folderAdapter = new CollectionsAdapter2(folderWidthSpec);
                folderAdapter.onItemClick = new ContentManagerItemAction(contentManager, (byte) 1);
                contentManager.setSecondaryAdapter(folderAdapter);
                folders.setAdapter(folderAdapter);
            }
            LogUtil.logVerbose("Folders RecyclerView setup completed", "QuickInputContentManager");
            RecyclerView searchResults = managerViews.searchResultsView;
            if (searchResults != null) {
                // The staggered grid asks the content manager, through action kind 2, for its span
                // information. The search adapter is registered and attached to the list before it
                // is set as the list's adapter.
                Function3 spanProvider = new ContentManagerAction(contentManager, (byte) 2);
                searchResults.setLayoutManager(new WidthFittingStaggeredGridLayoutManager(spanProvider));
                ClipDisplayMode layoutStyle = ClipDisplayMode.QuickInputCompact;
                ClipHistoryAdapter searchAdapter = new ClipHistoryAdapter(layoutStyle);
                searchAdapter.onItemClickListener = new ContentManagerItemAction(contentManager, (byte) 2);
                searchAdapter.onItemClick = new ItemClickListener(searchAdapter, contentManager, searchResults);
                searchAdapter.onItemLongClick = new ItemClickListener(contentManager, searchAdapter, (byte) 3);
                contentManager.setSearchResultsAdapter(searchAdapter);
                contentManager.attachSearchList(searchResults);
                searchResults.setAdapter(contentManager.getSearchResultsAdapter());
                BaseListAdapter attachedSearchAdapter = contentManager.getSearchResultsAdapter();
                if (attachedSearchAdapter != null) {
                    attachedSearchAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                }
                // The content manager supplies a touch handler bound to this list, and the scroll
                // listener uses the same kind 1 as the preview list.
                searchResults.addOnItemTouchListener(contentManager.getTouchHandler(searchResults));
                searchResults.addOnScrollListener(new ListScrollListener(contentManager, (byte) 1));
            }

            // Filter panel: options grid, reset/done actions and sort toggle
            View quickFilterView = managerViews.filterIcon;
            // The filter panel is wired only when both the filter icon and the panel card exist;
            // otherwise the icon keeps no click handler from this method.
            if (quickFilterView != null) {
                View filterPanel = managerViews.filterPanelCard;
                if (filterPanel != null) {
                    FilterOptionsAction filterOptionsAction = new FilterOptionsAction(contentManager, (byte) 0);
                    SearchFilterChipAdapter filterOptionsAdapter = new SearchFilterChipAdapter(filterOptionsAction, true);
                    contentManager.setTypeFilter(filterOptionsAdapter);
                    RecyclerView filterOptions = (RecyclerView) filterPanel.findViewById(R.id.rv_filter_options);
                    if (filterOptions != null) {
                        // The options grid starts with one column. The layout listener and the
                        // posted updater both receive this same layout manager; the posted one
                        // runs from the UI thread's queue after this setup returns.
                        GridLayoutManager filterLayoutManager = new GridLayoutManager(filterOptions.getContext(), 1);
                        filterOptions.setLayoutManager(filterLayoutManager);
                        filterOptions.setAdapter(filterOptionsAdapter);
                        filterOptions.setPaddingRelative(DensityUtil.dpToPx(6), DensityUtil.dpToPx(4),
                                DensityUtil.dpToPx(6), DensityUtil.dpToPx(4));
                        filterOptions.setClipToPadding(false);
                        int spacing = DensityUtil.dpToPx(6);
                        filterOptions.addItemDecoration(new SpacingDecoration(spacing, (byte) 3));
                        filterOptions.addOnLayoutChangeListener(
                                new FilterOptionsLayoutListener(contentManager, filterOptions, filterLayoutManager));
                        filterOptions.post(new FilterOptionsSpanUpdater(contentManager, filterOptions, filterLayoutManager));
                    }
                    // The panel's title view is reused as a Reset button and its clear view as a
                    // Done button, each with its own click kind, 0 and 1.
                    TextView titleView = (TextView) filterPanel.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                        titleView.setMinimumHeight(DensityUtil.dpToPx(40));
                        titleView.setGravity(Gravity.CENTER_VERTICAL);
                        titleView.setPaddingRelative(DensityUtil.dpToPx(12), 0, DensityUtil.dpToPx(10), 0);
                        titleView.setText(R.string.reset);
                        titleView.setTextColor(titleView.getContext().getColor(R.color.secondary_text));
                        titleView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        titleView.setOnClickListener(new FilterPanelClickListener(contentManager, (byte) 0));
                    }
                    TextView clearView = (TextView) filterPanel.findViewById(R.id.tv_clear);
                    if (clearView != null) {
                        clearView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                        clearView.setMinimumHeight(DensityUtil.dpToPx(40));
                        clearView.setGravity(Gravity.CENTER);
                        clearView.setPaddingRelative(DensityUtil.dpToPx(10), 0, DensityUtil.dpToPx(12), 0);
                        clearView.setText(R.string.done);
                        clearView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        clearView.setEnabled(true);
                        clearView.setAlpha(1.0F);
                        clearView.setOnClickListener(new FilterPanelClickListener(contentManager, (byte) 1));
                    }
                    // The sort section is forced visible and its separate label hidden, leaving
                    // only the toggle group.
                    View sortSection = (LinearLayout) filterPanel.findViewById(R.id.sort_section);
                    if (sortSection != null) {
                        sortSection.setVisibility(View.VISIBLE);
                        sortSection.setPaddingRelative(DensityUtil.dpToPx(12), DensityUtil.dpToPx(2),
                                DensityUtil.dpToPx(12), DensityUtil.dpToPx(4));
                    }
                    View sortLabel = (TextView) filterPanel.findViewById(R.id.tv_sort);
                    if (sortLabel != null) {
                        sortLabel.setVisibility(View.GONE);
                    }
                    MaterialButtonToggleGroup sortToggle = (MaterialButtonToggleGroup) filterPanel.findViewById(R.id.sort_toggle);
                    if (sortToggle != null) {
                        ViewGroup.LayoutParams toggleParams = sortToggle.getLayoutParams();
                        // Both sort buttons are fixed at 30 dp inside a 38 dp toggle group, with
                        // an 11 sp label and an 8 dp corner.
                        toggleParams.height = DensityUtil.dpToPx(38);
                        sortToggle.setLayoutParams(toggleParams);
                        MaterialButton latestFirst = (MaterialButton) sortToggle.findViewById(R.id.button_latest_first);
                        if (latestFirst != null) {
                            ViewGroup.LayoutParams buttonParams = latestFirst.getLayoutParams();
                            buttonParams.height = DensityUtil.dpToPx(30);
                            latestFirst.setLayoutParams(buttonParams);
                            latestFirst.setMinimumHeight(0);
                            latestFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
                            latestFirst.setCornerRadius(DensityUtil.dpToPx(8));
                        }
                        MaterialButton oldestFirst = (MaterialButton) sortToggle.findViewById(R.id.button_oldest_first);
                        if (oldestFirst != null) {
                            ViewGroup.LayoutParams buttonParams = oldestFirst.getLayoutParams();
                            buttonParams.height = DensityUtil.dpToPx(30);
                            oldestFirst.setLayoutParams(buttonParams);
                            oldestFirst.setMinimumHeight(0);
                            oldestFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
                            oldestFirst.setCornerRadius(DensityUtil.dpToPx(8));
                        }
                        // Checked changes in the sort toggle go to the content manager as listener
                        // kind 2.
                        ToggleListener sortCheckedListener = new ToggleListener(contentManager, (byte) 2);
                        sortToggle.addOnButtonCheckedListener(sortCheckedListener);
                    }
                    // The filter icon toggles this panel, and tapping the scrim goes through panel
                    // click kind 2.
                    quickFilterView.setOnClickListener(new FilterToggleClickListener(filterPanel, contentManager, (byte) 29));
                    View filterScrim = managerViews.filterPanelScrim;
                    if (filterScrim != null) {
                        filterScrim.setOnClickListener(new FilterPanelClickListener(contentManager, (byte) 2));
                    }
                    // Called once all filter listeners are attached, so the filter views start out
                    // matching the content manager's current filter state.
                    contentManager.updateFilterUi();
                }
            }
            // The new-content banner shares the panel click listener class, as kind 3.
            View newContentBanner = managerViews.syncBanner;
            if (newContentBanner != null) {
                newContentBanner.setOnClickListener(new FilterPanelClickListener(contentManager, (byte) 3));
            }
            // This is the LiveData's current value, which is null until a value is first set;
            // folders are submitted now only when a list is already there.
            List folderList = (List) contentManager.getClipsManager().getFoldersLive().getValue();
            if (folderList != null) {
                QuickInputFolders.submit(contentManager, folderList);
            }
            // The collector is launched only when no job is stored, so showing the window again
            // does not start a second collector.
            if (contentManager.collectJob == null) {
                ContentCollector collector = new ContentCollector(contentManager, null, (byte) 8);
                contentManager.collectJob = CoroutineLauncher.launch(scope, null, null, collector, 3);
            }
            contentManager.traceStep("initialize");
        }
        initializer.lifecycleM.perform();
        views.updateSearchVisibility();
        views.updateFoldersVisibility();
        // The final strategy follows the source: collapsed mode passes false, every other source
        // passes true.
        views.switchStrategy(!(state.source instanceof CollapsedState));
        views.updatePinButton(state.hidden);

        // Window size: panel frame, collapsed bar, requested bounds or saved size
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The screen width here bounds the collapsed bar width and places a right-to-left
        // collapsed window.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        Bounds panelFrame = state.panelBounds;
        // A stored panel frame is ignored outside panel mode, so stale panel bounds cannot size a
        // floating window.
        if (!state.isPanelMode()) {
            panelFrame = null;
        }
        if (panelFrame != null && !(state.source instanceof CollapsedState)) {
            params.width = panelFrame.width;
            params.height = panelFrame.height;
            // The insets helper is applied only on Android 11 (API 30) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsTypesHelper.apply(params);
            }
        } else if (state.source instanceof CollapsedState) {
            // Collapsed bar width from its fixed parts, capped at 4/5 of the screen width
            int collapsedContentWidth = (DensityUtil.dpToPx(8) << 1)
                    + (DensityUtil.dpToPx(1) + (DensityUtil.dpToPx(4) << 1))
                    + DensityUtil.dpToPx(40)
                    + (DensityUtil.dpToPx(60) << 1);
            int maxCollapsedWidth = (widthPixels << 2) / 5;
            if (maxCollapsedWidth < 0) {
                maxCollapsedWidth = 0;
            }
            params.width = collapsedContentWidth > maxCollapsedWidth ? maxCollapsedWidth : collapsedContentWidth;
            params.height = context.getResources().getDimensionPixelSize(R.dimen.quick_input_collapsed_height);
        } else {
            // Requested bounds override the saved window size, in the same way they override the
            // saved position.
            params.width = requestedBounds != null ? requestedBounds.width : state.windowWidth;
            params.height = requestedBounds != null ? requestedBounds.height : state.windowHeight;
        }
        // Type, flags and format come straight from the config with no defaults applied here.
        params.type = config.getType();
        params.flags = config.getFlags();
        params.format = config.getFormat();
        // With TOP | START gravity, x and y are offsets from the top-left corner in left-to-right
        // layouts.
        params.gravity = Gravity.TOP | Gravity.START;
        DataSource2 mode = state.source;
        int windowX;
        if (mode instanceof CollapsedState) {
            // A right-to-left collapsed window is pinned to the right edge. Example: a 1080 px
            // screen and a 576 px bar give x = 504; a bar wider than the screen is clamped to 0.
            if (state.direction == AnimationDirection.RIGHT_TO_LEFT) {
                windowX = widthPixels - params.width;
                if (windowX < 0) {
                    windowX = 0;
                }
            } else {
                windowX = 0;
            }
        } else {
            windowX = state.windowX;
        }
        params.x = windowX;
        params.y = state.windowY;

        // When collapsing, start fully off-screen on the animation side
        if (mode.isPreviewEnabled() && state.source instanceof CollapsedState) {
            int offscreenWidth = params.width;
            rootView.setTranslationX(state.direction == AnimationDirection.RIGHT_TO_LEFT
                    ? offscreenWidth
                    : -(float) offscreenWidth);
        }

        // Every false return above happens before this call, so a false result means nothing was
        // added to the WindowManager. The root was inflated with no parent, so only from here on
        // are its layout params the WindowManager.LayoutParams that the edge handle registration
        // (kept in QuickInputWindowInitializerUncalledKinds) reads back.
        initializer.windowManager.addView(rootView, params);

        // The edge handle registration of another version (its controller, spec, callback and
        // registrar exist nowhere) is kept in QuickInputWindowInitializerUncalledKinds.
        initializer.lifecycleN.perform();
        // The callback receives the root only after addView, so it sees a root that is attached to
        // the window.
        layoutReadyCallback.invoke(rootView);
        CollectionRef collection = config.getCollection();
        // The initial load receives the tag, the saved-position flag and the config's collection,
        // and runs in the same scope as the collector.
        CoroutineLauncher.launch(scope, null, null,
                new InitialContentLoader(contentManager, tag, allowSavedPosition, collection, null), 3);
        contentManager.traceStep("windowInit");

        // Setup drag listener for the window root
        DragController dragController = initializer.dragController;
        // The bound is stored on the drag controller before its touch listener is attached to the
        // root held by the controller's own view provider.
        dragController.bound = config.getBound();
        View dragRoot = dragController.views.rootView;
        if (dragRoot != null) {
            dragRoot.setOnTouchListener(new CompositeTouchListener(dragController, (byte) 6));
        }
        LogUtil.logVerbose("Window initialized successfully", "QuickInputWindowInitializer");
        // Reaching this point means the window was added and every setup step ran.
        return true;
    }
}
