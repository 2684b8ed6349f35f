/*
 * Shows a list of share targets as a floating overlay window placed near an item's rectangle. show
 * inflates the layout, fills its RecyclerView, measures it within size caps, works out the
 * position, and adds it through the WindowManager. dismiss removes the window and then runs the
 * dismiss action. showing, menuView and windowManager are the shared state. show does nothing
 * while showing, dismiss does nothing unless showing with a view, and dismiss resets all three.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;

public final class PopupMenu2 {

    /**
     * Size caps in pixels, converted from 280 and 300 dp once when the class loads.
     */
    public static final int MENU_WIDTH_DP = DensityUtil.dpToPx(280);
    public static final int MENU_HEIGHT_DP = DensityUtil.dpToPx(300);

    public final Context context;
    public final ArrayList<PopupMenuItem> items;
    public final Rect itemRect;
    public final Action action;

    public WindowManager windowManager;
    public View menuView;
    public boolean showing;

    public PopupMenu2(Context context, ArrayList<PopupMenuItem> items, Rect itemRect, Action action) {
        this.context = context;
        this.items = items;
        this.itemRect = itemRect;
        this.action = action;
        LogUtil.logVerbose("itemRect: " + itemRect + " (coordinates include status bar height)", "OverlayMenu");
    }

    public static Pair2 measureView(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Integer.MIN_VALUE is the AT_MOST measure mode, so the content may be smaller than the
        // caps. Sizes are still clamped, and fixed layout params pin the result. For example,
        // content measuring 250×900 px with a 300 px cap gives 250×300.
        view.measure(View.MeasureSpec.makeMeasureSpec(MENU_WIDTH_DP, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(MENU_HEIGHT_DP, Integer.MIN_VALUE));
        int w = view.getMeasuredWidth();
        int menuWidth = w <= MENU_WIDTH_DP ? w : MENU_WIDTH_DP;
        int h = view.getMeasuredHeight();
        int menuHeight = h <= MENU_HEIGHT_DP ? h : MENU_HEIGHT_DP;
        view.setLayoutParams(new ViewGroup.LayoutParams(menuWidth, menuHeight));
        return new Pair2(menuWidth, menuHeight);
    }

    /**
     * Turns the item rectangle, which includes the status bar, into window coordinates before
     * placing the menu. Example with density 3, so margin 24 and gap 36, a 63 px status bar, a
     * 2340 px screen and a 600 px menu: an item at 1863–2063 becomes 1800–2000. Space below is
     * 2277−2000−24=253, which is under 636, while space above is 1776. So the menu goes above, at
     * y=1800−600−36=1164.
     */
    public final WindowManager.LayoutParams createLayoutParams(int menuWidth, int menuHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int margin = DensityUtil.dpToPx(8);
        int gap = DensityUtil.dpToPx(12);

        int statusBarHeight = 0;
        // The status bar height comes from the system dimension resource and stays 0 if that
        // resource is absent.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }

        int x;
        int y;

        if (itemRect != null) {
            int itemCenterX = itemRect.left + itemRect.width() / 2;
            // Centres the menu horizontally on the item, kept at least one margin from each screen
            // edge.
            x = MathUtils.coerceIn(itemCenterX - menuWidth / 2, margin, screenWidth - menuWidth - margin);

            int top = itemRect.top - statusBarHeight;
            int bottom = itemRect.bottom - statusBarHeight;
            int usableBottom = screenHeight - statusBarHeight;
            int spaceBelow = usableBottom - bottom - margin;
            int spaceAbove = top - margin;

            if (spaceBelow >= menuHeight + gap) {
                y = bottom + gap;
            } else if (spaceAbove >= menuHeight + gap) {
                y = top - menuHeight - gap;
            } else {
                // If neither side fits, the menu is pinned to the bottom or top edge on whichever
                // side has more room, and it may then cover the item.
                y = spaceBelow >= spaceAbove ? usableBottom - menuHeight - margin : margin;
            }
            LogUtil.logVerbose(ConstraintFormatter.startIntPair(top, bottom, "Item(window): [", ", ", "], Menu: (").append(x).append(", ").append(y).append(")").toString(), "OverlayMenu");
        } else {
            // Without an anchor the menu is centred on the full screen height, with no status bar
            // offset.
            x = (screenWidth - menuWidth) / 2;
            y = (screenHeight - menuHeight) / 2;
            LogUtil.logVerbose(SharedHelpers.joinWithInts(x, y, "No itemRect provided, centering menu at: (", ", ", ")"), "OverlayMenu");
        }

        // Not focusable leaves input focus with the window underneath. Watching outside touches
        // lets the listener set in show receive taps beyond the menu, and no-limits allows
        // placement past the screen bounds.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                menuWidth, menuHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );
        // Top-start gravity makes x and y offsets from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        params.windowAnimations = android.R.style.Animation_Dialog;
        return params;
    }

    public final void show() {
        if (showing) {
            return;
        }
        try {
            View inflated = LayoutInflater.from(context).inflate(R.layout.dialog_share_menu, null);
            menuView = inflated;
            Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
            // getClass() acts as a null check: a missing service throws, and the catch below
            // handles it.
            systemService.getClass();
            windowManager = (WindowManager) systemService;

            setupRecycler(menuView);

            Pair2 size = measureView(menuView);
            int menuWidth = ((Number) size.first).intValue();
            int menuHeight = ((Number) size.second).intValue();

            WindowManager.LayoutParams params = createLayoutParams(menuWidth, menuHeight);

            menuView.setOnTouchListener(new CompositeTouchListener(this, (byte) 4));

            if (windowManager != null) {
                windowManager.addView(menuView, params);
            }
            showing = true;
            LogUtil.logVerbose("Menu shown at (" + params.x + ", " + params.y + ")", "OverlayMenu");
        } catch (Exception e) {
            SharedHelpers.logError("Error showing menu: ", e.getMessage(), "OverlayMenu", null, e);
            showing = false;
        }
    }

    public final void dismiss() {
        if (!showing || menuView == null) {
            return;
        }
        try {
            // An attached view is removed normally; a detached one goes through the immediate
            // removal path. Errors here are only logged as warnings.
            if (menuView.isAttachedToWindow()) {
                if (windowManager != null) {
                    windowManager.removeView(menuView);
                }
            } else if (windowManager != null) {
                windowManager.removeViewImmediate(menuView);
            }
        } catch (Exception e) {
            LogUtil.logException("Warning dismissing menu: " + e.getMessage(), "OverlayMenu", null);
        } finally {
            menuView = null;
            windowManager = null;
            showing = false;
            Action onDismiss = action;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
    }

    public final void setupRecycler(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_share_targets);
        recyclerView.getClass();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ShareTargetAdapter(items, new DelegateFunction(this, (byte) 20)));
        // The decoration is added at most once, and only if at least one item is marked default.
        if (!items.isEmpty()) {
            for (PopupMenuItem item : items) {
                if (item.isDefault) {
                    recyclerView.addItemDecoration(new ShareTargetDecoration(context, items));
                    break;
                }
            }
        }
    }
}
