package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlinx.coroutines.CoroutineScope;

/* Places the quick input window: the window initializer and the panel read the window state,
 * with its saved positions, through it. */
public final class QuickInputWindowPositionManager {
    public final Context context;
    public final CoroutineScope scope;
    public final TransitionConfig state;
    public final Provider views;

    public QuickInputWindowPositionManager(Context context, CoroutineScope scope, TransitionConfig state, Provider views) {
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.views = views;
    }

    /** The state the saved positions are loaded into (QuickInputWindowPositionLoader). */
    public final TransitionConfig getPositionState() {
        return this.state;
    }

    /** The widest the search bar may be: 4/5 of the screen width, as the collapsed window. */
    public final Integer getMaxWidth() {
        int maxWidth = (this.context.getResources().getDisplayMetrics().widthPixels << 2) / 5;
        return Integer.valueOf(maxWidth < 0 ? 0 : maxWidth);
    }

    /**
     * The user dropped the window: where it stands becomes the search position of the current
     * orientation, which the next show restores.
     */
    public final void onDragEnded() {
        View root = this.views.rootView;
        ViewGroup.LayoutParams params = root != null ? root.getLayoutParams() : null;
        if (!(params instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
        if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.state.savedSearchLandscapeX = windowParams.x;
            this.state.savedSearchLandscapeY = windowParams.y;
        } else {
            this.state.savedSearchPortraitX = windowParams.x;
            this.state.savedSearchPortraitY = windowParams.y;
        }
        this.state.restoreSearchPosition = true;
        LogUtil.logVerbose("Saved search position: (" + windowParams.x + "," + windowParams.y + ")", "QuickInputWindowPositionManager");
    }

    /**
     * The saved search position of the current orientation, kept on the screen for a window of
     * width x height; null while none is saved.
     */
    public final Pair2 measure(int width, int height) {
        boolean landscape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int x = landscape ? this.state.savedSearchLandscapeX : this.state.savedSearchPortraitX;
        int y = landscape ? this.state.savedSearchLandscapeY : this.state.savedSearchPortraitY;
        if (!this.state.restoreSearchPosition || x == -1 || y == -1) {
            return null;
        }
        return WindowPositionUtils.constrain(this.context, x, y, width, height);
    }

    /**
     * Where the collapsed window of width x height opens: below the input field's bound when one
     * is known, else at the window's last place.
     */
    public final Pair2 collapsedPosition(Rect bound, int width, int height) {
        return PopupLinkUtils.getPositionBelowAnchor(this.context, bound, this.state.windowX, this.state.windowY, width, height);
    }
}
