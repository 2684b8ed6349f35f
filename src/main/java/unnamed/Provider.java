/*
 * Holds the quick-input overlay's view references and switches its look between a collapsed and an
 * expanded SlotRenderer. The views start null and are assigned to the public fields after
 * construction, so each update method null-checks every view field and skips the missing ones.
 * reset() drops the references and releases the card holders. The shared TransitionConfig drives
 * the choices: its source picks the search, folder and collapsed layouts, its hidden flag the root
 * alpha, and its direction the layout direction. switchStrategy first assigns and binds the chosen
 * strategy, then restyles views, recolors one card from the strategy's color and lets the strategy
 * set that card's margins.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.ui.clips.overlay.SyncOverlayBannerView;
import app.welrizo.v1.ui.widget.FilterStateImageView;
import app.welrizo.v1.ui.window.quick_input.view.CustomScrollbar;
import app.welrizo.v1.utils.CenterLayoutManager;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class Provider {

    /**
     * Both maps are emptied by reset(); the map objects themselves are final and kept.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap<>();
    public final LinkedHashMap registeredViews = new LinkedHashMap<>();
    public final Context context;
    /**
     * The two strategies are created once and reused; switchStrategy only swaps which one
     * currentStrategy points at.
     */
    public final CollapsedStrategy collapsedStrategy;
    public final ExpandedStrategy expandedStrategy;
    public Function2 fallbackLayoutProvider;
    public Function2 layoutProvider;
    /**
     * Both animators are highlighted together by setAnimatorsActive and are unhighlighted before
     * reset() nulls them.
     */
    public ClipCaptureImporter secondaryAnimator;
    public ClipCaptureImporter primaryAnimator;
    public View rootView;
    public ViewPager2 clipsPager;
    public RecyclerView searchResultsView;
    public TextView folderLabel;
    public RecyclerView folderList;
    public RecyclerView pinnedList;
    public TextView searchHint;
    public TextView searchLabel;
    public CustomScrollbar folderScrollbar;
    public View dragBarTop;
    public View dragBarBottom;
    public AppCompatImageView expandIcon;
    public AppCompatImageView pinButton;
    public AppCompatImageView closeIcon;
    public CardHolder expandedCardHolder;
    public CardHolder collapsedCardHolder;
    public CardView expandedCard;
    public CardView collapsedCard;
    public CardView sideCard;
    public View cardFrame;
    public View expandedLeftView;
    public ImageView collapsedIcon;
    public View collapsedButton;
    public View searchPanel;
    public FilterStateImageView filterIcon;
    public View collapsedSpacer;
    public View folderHeader;
    public ImageView collapsedArrow;
    public View collapsedHeader;
    public View trailingView;
    public View trailingSpacer;
    public SyncOverlayBannerView syncBannerTop;
    public SyncOverlayBannerView syncBanner;
    public View sortPanel;
    public View filterPanelView;
    public View proToast;
    public TextView searchEmptyView;
    public TextView searchTotalView;
    /**
     * Starts as collapsedStrategy and is replaced only in switchStrategy. Its getCount() result is
     * used there as a color resource id for the card recolor.
     */
    public SlotRenderer currentStrategy;
    public CenterLayoutManager centerLayoutManager;
    public EdgeHandleView edgeHandle;
    /**
     * Set by the overlay controller's entry animation (ProviderUncalledKinds); reset() clears
     * it.
     */
    public boolean entryAnimating;
    // Bound by QuickInputWindowInitializer when it inflates the window.
    public View dragHandleTouchArea;
    public View dragHandle;
    public View quickInputTag;
    public View closeHandler;
    public AppCompatImageView homeButton;
    public View filterBarBackground;
    public CardView filterPanelCard;
    public View filterPanelScrim;
    public View collapsedActionsContainer;
    public View collapsedSearchButton;
    public View collapsedDivider;
    public ImageView collapsedCloseButton;
    /**
     * Read, never written, by this class. Its source, hidden flag and direction decide visibility,
     * alpha and layout direction.
     */
    public final TransitionConfig state;

    /**
     * Only the strategies are set up here. The collapsed strategy is selected but not bound;
     * bind(this) happens only in switchStrategy.
     */
    public Provider(Context context, TransitionConfig state, WindowManager windowManager) {
        this.context = context;
        this.state = state;
        this.collapsedStrategy = new CollapsedStrategy();
        this.expandedStrategy = new ExpandedStrategy();
        this.currentStrategy = this.collapsedStrategy;
    }

    /**
     * Returns 0.92 only when the state is hidden and its mode is not active; otherwise fully
     * opaque. Applied as root alpha by showPanel and updatePinButton.
     */
    public final float getDimAlpha() {
        TransitionConfig currentState = this.state;
        // Example: hidden with an inactive source gives 0.92; hidden with an active source, or not
        // hidden, gives 1.0.
        if (currentState.hidden && !currentState.source.isActive()) {
            return 0.92f;
        }
        return 1.0f;
    }

    /**
     * Positions syncBanner vertically. Does nothing unless the root is a ViewGroup and the
     * banner's params are MarginLayoutParams. If no anchor is found, the margin stays as it was.
     */
    public final void updateBannerTopMargin() {
        // A null root fails the instanceof check too, so an unbound root leaves group null and the
        // method does nothing.
        View root = this.rootView;
        ViewGroup group;
        if (root instanceof ViewGroup) {
            group = (ViewGroup) root;
        } else {
            group = null;
        }
        if (group != null) {
            View banner = this.syncBanner;
            if (banner != null) {
                ViewGroup.LayoutParams layoutParams2 = banner.getLayoutParams();
                ViewGroup.MarginLayoutParams to3;
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    to3 = (ViewGroup.MarginLayoutParams) layoutParams2;
                } else {
                    to3 = null;
                }
                if (to3 == null) {
                    return;
                }
                // Stays 0 in the collapsed-card branch when the banner is taller than the root, so
                // the margin is never negative.
                int topMargin = 0;
                View view = this.collapsedCard;
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    // Center the banner vertically, never above the top edge
                    int height = (group.getHeight() - banner.getHeight()) / 2;
                    // Example: a root 400 px tall and a banner 100 px tall give (400 - 100) / 2 =
                    // 150; a 500 px banner gives -50, so 0 is used.
                    if (height >= 0) {
                        topMargin = height;
                    }
                } else {
                    // Anchor order: folderList if it is bound and visible, otherwise the view with
                    // id headerRow under the root.
                    View anchor = null;
                    View view2 = this.folderList;
                    if (view2 != null && view2.getVisibility() == View.VISIBLE) {
                        anchor = view2;
                    }
                    if (anchor == null) {
                        anchor = group.findViewById(R.id.headerRow);
                        if (anchor == null) {
                            return;
                        }
                    }
                    // The anchor's own bounds are mapped into the root's coordinates, so
                    // rect.bottom is the anchor's bottom edge measured from the root's top.
                    Rect rect = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
                    group.offsetDescendantRectToMyCoords(anchor, rect);
                    // Example: if the anchor's bottom is at 120 px and dpToPx(6) returns 18, the
                    // banner's top margin becomes 138.
                    topMargin = DensityUtil.dpToPx(6) + rect.bottom;
                }
                // Params are reassigned only when the margin changed, since setLayoutParams
                // requests a new layout pass on every call.
                if (to3.topMargin != topMargin) {
                    to3.topMargin = topMargin;
                    banner.setLayoutParams(to3);
                }
            }
        }
    }

    /**
     * Sets list_background on the expanded target and quick_input_window_collapsed_bg on the
     * collapsed target. For each target, a card holder is preferred over the bare CardView; within
     * a holder, a blur background drawable is preferred over the card.
     */
    public final void applyBackgroundColors() {
        Context context2 = this.context;
        int uiMode = context2.getResources().getConfiguration().uiMode;
        int color = context2.getColor(R.color.list_background);
        CardHolder cardHolder = this.expandedCardHolder;
        // With a holder present, expandedCard itself is not touched here; only the holder's
        // drawable or card is.
        if (cardHolder != null) {
            // The holder keeps the color as given. Only the drawable receives the value from setAlphaComponent
            // with the holder's alpha.
            cardHolder.cardColor = color;
            Drawable background = cardHolder.backgroundDrawable;
            if (background != null) {
                // The background drawable is recolored through a cached reflective setter
                Object[] args = new Object[1];
                // setAlphaComponent replaces the top byte with the holder's alpha; for example,
                // color 0xFF112233 with alpha 0x80 becomes 0x80112233.
                int blended = ColorUtils.setAlphaComponent(color, cardHolder.alpha);
                Method setter = BackgroundBlur.lookupBlurMethods().setColorMethod;
                args[0] = blended;
                BackgroundBlur.invokeReflective(background, setter, args);
                // The target view is invalidated because changing the drawable's color through
                // reflection does not by itself trigger a redraw.
                cardHolder.targetView.invalidate();
            } else {
                cardHolder.card.setCardBackgroundColor(color);
            }
        } else {
            CardView cardView = this.expandedCard;
            if (cardView != null) {
                cardView.setCardBackgroundColor(color);
            }
        }
        int color2 = context2.getColor(R.color.quick_input_window_collapsed_bg);
        CardHolder cardHolder2 = this.collapsedCardHolder;
        if (cardHolder2 != null) {
            cardHolder2.cardColor = color2;
            Drawable background = cardHolder2.backgroundDrawable;
            if (background != null) {
                Object[] args = new Object[1];
                int blended = ColorUtils.setAlphaComponent(color2, cardHolder2.alpha);
                Method setter = BackgroundBlur.lookupBlurMethods().setColorMethod;
                args[0] = blended;
                BackgroundBlur.invokeReflective(background, setter, args);
                cardHolder2.targetView.invalidate();
                // Returning here is safe because the collapsed target is the last step of the
                // method.
                return;
            }
            cardHolder2.card.setCardBackgroundColor(color2);
            return;
        }
        CardView cardView2 = this.collapsedCard;
        if (cardView2 != null) {
            cardView2.setCardBackgroundColor(color2);
        }
    }

    /**
     * Clears highlight before dropping each animator. Card holders are released before being
     * dropped.
     */
    public final void reset() {
        // Highlight is switched off before each reference is dropped, so no animator is left
        // highlighted after reset.
        ClipCaptureImporter secondary = this.secondaryAnimator;
        if (secondary != null) {
            secondary.setHighlighted(false);
        }
        this.secondaryAnimator = null;
        ClipCaptureImporter primary = this.primaryAnimator;
        if (primary != null) {
            primary.setHighlighted(false);
        }
        this.primaryAnimator = null;
        this.entryAnimating = false;
        this.edgeHandle = null;
        // The view-updating methods null-check each of these fields, so after reset they skip the
        // cleared views instead of failing.
        this.cachedViews.clear();
        this.registeredViews.clear();
        this.rootView = null;
        this.clipsPager = null;
        this.searchResultsView = null;
        this.folderLabel = null;
        this.folderList = null;
        this.pinnedList = null;
        this.searchHint = null;
        this.searchLabel = null;
        this.folderScrollbar = null;
        this.dragBarTop = null;
        this.dragBarBottom = null;
        this.expandIcon = null;
        this.pinButton = null;
        this.closeIcon = null;
        // Each holder is released while the reference still exists; nulling it first would make
        // release unreachable.
        CardHolder cardHolder = this.expandedCardHolder;
        if (cardHolder != null) {
            cardHolder.release();
        }
        this.expandedCardHolder = null;
        CardHolder cardHolder2 = this.collapsedCardHolder;
        if (cardHolder2 != null) {
            cardHolder2.release();
        }
        this.collapsedCardHolder = null;
        this.expandedCard = null;
        this.collapsedCard = null;
        this.expandedLeftView = null;
        this.collapsedButton = null;
        this.collapsedIcon = null;
        this.searchPanel = null;
        this.collapsedSpacer = null;
        this.collapsedArrow = null;
        this.collapsedHeader = null;
        this.trailingView = null;
        this.trailingSpacer = null;
        this.syncBannerTop = null;
        this.syncBanner = null;
        this.centerLayoutManager = null;
    }

    /**
     * Does nothing without rootView; otherwise applies visibility and dim alpha. (The overlay
     * controller's entry animation of another version is kept in ProviderUncalledKinds.)
     */
    public final void showPanel() {
        View root = this.rootView;
        if (root != null) {
            float dimAlpha = getDimAlpha();
            // Visibility and alpha are set only when one of them differs, so repeated calls with
            // an unchanged state do no work.
            if (root.getVisibility() != View.VISIBLE || root.getAlpha() != dimAlpha) {
                root.setVisibility(View.VISIBLE);
                root.setAlpha(dimAlpha);
            }
        }
    }

    /**
     * The same flag goes to both animators; an unset animator is skipped.
     */
    public final void setAnimatorsActive(boolean z) {
        ClipCaptureImporter secondary = this.secondaryAnimator;
        if (secondary != null) {
            secondary.setHighlighted(z);
        }
        ClipCaptureImporter primary = this.primaryAnimator;
        if (primary != null) {
            primary.setHighlighted(z);
        }
    }

    public final void updateDragBarVisibility(boolean isEnabled) {
        // 0 and 8 are View.VISIBLE and View.GONE, so both drag bars follow the flag together.
        int visibility = isEnabled ? 0 : 8;
        View itemView = this.dragBarTop;
        if (itemView != null) {
            itemView.setVisibility(visibility);
        }
        View itemView2 = this.dragBarBottom;
        if (itemView2 != null) {
            itemView2.setVisibility(visibility);
        }
        // The log line is written even when neither drag bar is bound.
        LogUtil.logVerbose("Drag bar visibility updated: " + isEnabled, "QuickInputUISetup");
    }

    public final void updateSearchVisibility() {
        // Search mode is chosen by the source's type alone; for any other source, the pager is
        // shown instead.
        if (this.state.source instanceof ExpandedState) {
            View view = this.searchResultsView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = this.clipsPager;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            View view3 = this.searchHint;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            View view4 = this.searchResultsView;
            if (view4 != null) {
                // The view's post queues TaskRunner2 kind 11 on the UI thread, so it runs after
                // the visibility changes above have been applied.
                view4.post(new TaskRunner2(this, (byte) 11));
            }
            LogUtil.logVerbose("Search expanded mode: showing rvSearchResults", "QuickInputUISetup");
            return;
        }
        // Unlike the search branch, the normal branch also hides folderLabel.
        View view5 = this.clipsPager;
        if (view5 != null) {
            view5.setVisibility(View.VISIBLE);
        }
        View view6 = this.searchResultsView;
        if (view6 != null) {
            view6.setVisibility(View.GONE);
        }
        View view7 = this.folderLabel;
        if (view7 != null) {
            view7.setVisibility(View.GONE);
        }
        View view8 = this.searchHint;
        if (view8 != null) {
            view8.setVisibility(View.GONE);
        }
        LogUtil.logVerbose("Normal mode: showing viewPagerClips", "QuickInputUISetup");
    }

    public final void updateFoldersVisibility() {
        // Folders show (0) only for a DefaultNavigator source and are otherwise gone (8). The
        // list, filter icon and header always change together.
        int visibility = this.state.source instanceof DefaultNavigator ? 0 : 8;
        View itemView = this.folderList;
        if (itemView != null) {
            itemView.setVisibility(visibility);
        }
        View itemView2 = this.filterIcon;
        if (itemView2 != null) {
            itemView2.setVisibility(visibility);
        }
        View itemView3 = this.folderHeader;
        if (itemView3 != null) {
            itemView3.setVisibility(visibility);
        }
        // String.valueOf prints "null" for a null source instead of throwing.
        String c = String.valueOf(this.state.source);
        View itemView4 = this.folderList;
        // The logged visibility is read back from folderList, and the log shows null when the list
        // is not bound.
        LogUtil.logVerbose("Folders visibility updated: state=" + c + ", visibility=" + (itemView4 != null ? Integer.valueOf(itemView4.getVisibility()) : null), "QuickInputUISetup");
    }

    public final void updatePinButton(boolean isPinned) {
        int color;
        // Pinned uses pinned_color and the unpin icon; unpinned uses colorAccent_forty_percent and
        // the pin icon.
        if (isPinned) {
            color = R.color.pinned_color;
        } else {
            color = R.color.colorAccent_forty_percent;
        }
        int color2 = this.context.getColor(color);
        AppCompatImageView appCompatImageView = this.pinButton;
        if (appCompatImageView != null) {
            // SRC_IN paints the tint color inside the icon's shape, so the icon's own colors are
            // replaced while its outline is kept.
            appCompatImageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
            appCompatImageView.setImageTintList(ColorStateList.valueOf(color2));
            appCompatImageView.setImageResource(isPinned ? R.drawable.ic_action_unpin : R.drawable.ic_action_pin);
        }
        View view = this.rootView;
        if (view != null) {
            // Alpha is applied without comparing first, unlike showPanel, and visibility is left
            // as it is.
            view.setAlpha(getDimAlpha());
        }
    }

    public final void switchStrategy(boolean expand) {
        SlotRenderer simpleHoverStrategy;
        if (expand) {
            simpleHoverStrategy = this.expandedStrategy;
        } else {
            simpleHoverStrategy = this.collapsedStrategy;
        }
        this.currentStrategy = simpleHoverStrategy;
        // The strategy is assigned before bind, so currentStrategy already points at it while it
        // is bound.
        simpleHoverStrategy.bind(this);
        // The layout branch follows state.source, not the expand flag, so the two inputs are
        // independent here.
        if (this.state.source instanceof CollapsedState) {
            // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR, so only
            // RIGHT_TO_LEFT mirrors these views.
            int i = this.state.direction == AnimationDirection.RIGHT_TO_LEFT ? 1 : 0;
            View view = this.expandedLeftView;
            if (view != null) {
                view.setLayoutDirection(i);
            }
            View view2 = this.collapsedButton;
            if (view2 != null) {
                view2.setLayoutDirection(i);
            }
            View itemView = this.collapsedHeader;
            if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
            ImageView itemView2 = this.collapsedArrow;
            if (itemView2 != null) {
                itemView2.setVisibility(View.GONE);
            }
            View itemView3 = this.collapsedSpacer;
            if (itemView3 != null) {
                itemView3.setVisibility(View.VISIBLE);
            }
            View itemView4 = this.collapsedButton;
            if (itemView4 != null) {
                itemView4.setVisibility(View.VISIBLE);
            }
            View view3 = this.searchLabel;
            // pinnedList is hidden only while searchLabel is visible; otherwise its visibility is
            // left as it was.
            if (view3 != null && view3.getVisibility() == View.VISIBLE) {
                View view4 = this.pinnedList;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
            }
            View view5 = this.collapsedSpacer;
            if (view5 != null) {
                ViewGroup.LayoutParams layoutParams = view5.getLayoutParams();
                if (!(layoutParams == null || !(layoutParams instanceof ViewGroup.MarginLayoutParams))) {
                    // The start margin of 8 dp and end margin of 0 are relative, so the gap moves
                    // to the right side under RTL.
                    int a = DensityUtil.dpToPx(8);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.setMarginStart(a);
                    marginLayoutParams.setMarginEnd(0);
                    View view6 = this.collapsedSpacer;
                    if (view6 != null) {
                        view6.setLayoutParams(layoutParams);
                    }
                }
            }
            View view7 = this.collapsedButton;
            if (view7 != null) {
                // A null background removes the button background that the other branch sets.
                view7.setBackground(null);
            }
            ImageView imageView = this.collapsedIcon;
            if (imageView != null) {
                imageView.setImageTintList(ColorStateList.valueOf(this.context.getColor(R.color.quick_input_window_collapsed_item_icon_color)));
            }
            View view8 = this.collapsedIcon;
            if (view8 != null) {
                ViewGroup.LayoutParams layoutParams2 = view8.getLayoutParams();
                // Both branches center the icon with no margins.
                if (!(layoutParams2 == null || !(layoutParams2 instanceof FrameLayout.LayoutParams))) {
                    ((FrameLayout.LayoutParams) layoutParams2).gravity = Gravity.CENTER;
                    ((FrameLayout.LayoutParams) layoutParams2).setMargins(0, 0, 0, 0);
                    View view9 = this.collapsedIcon;
                    if (view9 != null) {
                        view9.setLayoutParams(layoutParams2);
                    }
                }
            }
            CardView cardView = this.collapsedCard;
            if (cardView != null) {
                // setRadius takes pixels, so 8 dp is converted first.
                cardView.setRadius(DensityUtil.dpToPx(8));
            }
        } else {
            // Any non-collapsed source shows the header and arrow, hides the spacer, and gives the
            // button its background drawable.
            View itemView5 = this.collapsedHeader;
            if (itemView5 != null) {
                itemView5.setVisibility(View.VISIBLE);
            }
            ImageView itemView6 = this.collapsedArrow;
            if (itemView6 != null) {
                itemView6.setVisibility(View.VISIBLE);
            }
            View itemView7 = this.collapsedSpacer;
            if (itemView7 != null) {
                itemView7.setVisibility(View.GONE);
            }
            View view10 = this.collapsedButton;
            if (view10 != null) {
                view10.setBackgroundResource(R.drawable.bg_quick_input_collapsed_button);
            }
            ImageView imageView2 = this.collapsedIcon;
            if (imageView2 != null) {
                imageView2.setImageTintList(ColorStateList.valueOf(this.context.getColor(R.color.quick_input_window_collapsed_item_icon_color)));
            }
            // One 8 dp value is used for the left and right margins of both pinnedList and
            // searchLabel.
            int a2 = DensityUtil.dpToPx(8);
            View view11 = this.pinnedList;
            if (view11 != null) {
                ViewGroup.LayoutParams layoutParams3 = view11.getLayoutParams();
                if (!(layoutParams3 == null || !(layoutParams3 instanceof ViewGroup.MarginLayoutParams))) {
                    ((ViewGroup.MarginLayoutParams) layoutParams3).leftMargin = a2;
                    ((ViewGroup.MarginLayoutParams) layoutParams3).rightMargin = a2;
                    View view12 = this.pinnedList;
                    if (view12 != null) {
                        view12.setLayoutParams(layoutParams3);
                    }
                }
            }
            View view13 = this.searchLabel;
            if (view13 != null) {
                ViewGroup.LayoutParams layoutParams4 = view13.getLayoutParams();
                if (!(layoutParams4 == null || !(layoutParams4 instanceof ViewGroup.MarginLayoutParams))) {
                    ((ViewGroup.MarginLayoutParams) layoutParams4).leftMargin = a2;
                    ((ViewGroup.MarginLayoutParams) layoutParams4).rightMargin = a2;
                    View view14 = this.searchLabel;
                    if (view14 != null) {
                        view14.setLayoutParams(layoutParams4);
                    }
                }
            }
            View view15 = this.collapsedIcon;
            if (view15 != null) {
                ViewGroup.LayoutParams layoutParams5 = view15.getLayoutParams();
                if (!(layoutParams5 == null || !(layoutParams5 instanceof FrameLayout.LayoutParams))) {
                    ((FrameLayout.LayoutParams) layoutParams5).gravity = Gravity.CENTER;
                    ((FrameLayout.LayoutParams) layoutParams5).setMargins(0, 0, 0, 0);
                    View view16 = this.collapsedIcon;
                    if (view16 != null) {
                        view16.setLayoutParams(layoutParams5);
                    }
                }
            }
        }
        // The root has square corners when expanding and window_corner_radius when collapsing.
        View view17 = this.rootView;
        if (view17 != null) {
            float f = 0.0f;
            if (expand) {
                f = 0.0f;
            } else {
                f = this.context.getResources().getDimension(R.dimen.window_corner_radius);
            }
            Views.setCornerRadius(view17, f);
        }
        int uiMode = this.context.getResources().getConfiguration().uiMode;
        // getCount() is used as a color resource id, so each strategy supplies its own card color.
        int color = this.context.getColor(this.currentStrategy.getCount());
        SlotRenderer strategy = this.currentStrategy;
        // Expanding selects ExpandedStrategy, which recolors the collapsed card.
        // CollapsedStrategy recolors the expanded card.
        if (strategy instanceof ExpandedStrategy) {
            CardHolder cardHolder = this.collapsedCardHolder;
            if (cardHolder != null) {
                cardHolder.cardColor = color;
                Drawable background = cardHolder.backgroundDrawable;
                if (background != null) {
                    Object[] args = new Object[1];
                    int blended = ColorUtils.setAlphaComponent(color, cardHolder.alpha);
                    Method setter = BackgroundBlur.lookupBlurMethods().setColorMethod;
                    args[0] = blended;
                    BackgroundBlur.invokeReflective(background, setter, args);
                    cardHolder.targetView.invalidate();
                } else {
                    cardHolder.card.setCardBackgroundColor(color);
                }
            } else {
                CardView cardView2 = this.collapsedCard;
                if (cardView2 != null) {
                    cardView2.setCardBackgroundColor(color);
                }
            }
        } else if (strategy instanceof CollapsedStrategy) {
            CardHolder cardHolder2 = this.expandedCardHolder;
            if (cardHolder2 != null) {
                cardHolder2.cardColor = color;
                Drawable background = cardHolder2.backgroundDrawable;
                if (background != null) {
                    Object[] args = new Object[1];
                    int blended = ColorUtils.setAlphaComponent(color, cardHolder2.alpha);
                    Method setter = BackgroundBlur.lookupBlurMethods().setColorMethod;
                    args[0] = blended;
                    BackgroundBlur.invokeReflective(background, setter, args);
                    cardHolder2.targetView.invalidate();
                } else {
                    cardHolder2.card.setCardBackgroundColor(color);
                }
            } else {
                CardView cardView3 = this.expandedCard;
                if (cardView3 != null) {
                    cardView3.setCardBackgroundColor(color);
                }
            }
        }
        // The border margin is read in whole pixels and handed to attach along with the card's
        // params.
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
        // attach() gets the collapsed card's params when expanding and the expanded card's
        // otherwise. Params that are not MarginLayoutParams are skipped.
        if (expand) {
            View view18 = this.collapsedCard;
            ViewGroup.MarginLayoutParams cardParams = null;
            ViewGroup.LayoutParams layoutParams6 = view18 != null ? view18.getLayoutParams() : null;
            if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
                cardParams = (ViewGroup.MarginLayoutParams) layoutParams6;
            }
            if (cardParams != null) {
                // attach changes the params object in place, so setLayoutParams must follow for
                // the new margins to take effect.
                this.currentStrategy.attach(cardParams, dimensionPixelSize);
                View cardView4 = this.collapsedCard;
                if (cardView4 != null) {
                    cardView4.setLayoutParams(cardParams);
                }
            }
        } else {
            View view19 = this.expandedCard;
            ViewGroup.MarginLayoutParams cardParams2 = null;
            ViewGroup.LayoutParams layoutParams7 = view19 != null ? view19.getLayoutParams() : null;
            if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
                cardParams2 = (ViewGroup.MarginLayoutParams) layoutParams7;
            }
            if (cardParams2 != null) {
                this.currentStrategy.attach(cardParams2, dimensionPixelSize);
                View cardView5 = this.expandedCard;
                if (cardView5 != null) {
                    cardView5.setLayoutParams(cardParams2);
                }
            }
        }
        // The log records the strategy's simple class name, for example "State updated:
        // ExpandedStrategy".
        LogHelper.logJoined("State updated: ", this.currentStrategy.getClass().getSimpleName(), "QuickInputUISetup");
    }
}
