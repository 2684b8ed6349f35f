/*
 * Base activity that draws edge to edge, pushes a header below the status bar and animates entry
 * and exit. It also tracks the app moving between foreground and background through a shared start
 * counter. getTransitionPair supplies an optional foreground and background view: on first
 * creation initViews hides them and hands them to an entry animation, and finish animates them out
 * before closing. onStart and onStop must stay paired, since they alone change the counter.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.activity.ActivityLogActivity;

public abstract class BaseAppActivity<VM extends BaseViewModel> extends AppBaseActivity<VM> {
    /**
     * Activities of this class between onStart and onStop, app-wide; going from 0 to 1 marks a
     * return to the foreground, and falling back to 0 calls onEnterBackground.
     */
    public static int startedCount;
    /**
     * Set when the exit animation begins so repeated finish calls do not restart it.
     */
    public boolean exitAnimating;

    public BaseAppActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Finishes the activity through {@link android.app.Activity#finish()}, bypassing the exit animation of this class.
     */
    public static final void finishWithoutAnimation(BaseAppActivity activity) {
        // Used by the exit animation's end action; finish would see exitAnimating set and return
        // without closing.
        activity.superFinish();
    }

    public boolean isLogActivity() {
        return this instanceof ActivityLogActivity;
    }

    public boolean isMainActivity() {
        return this instanceof MainActivity;
    }

    public void onEnterBackground() {
        LogUtil.logVerbose("App entered background", "BaseAppActivity");
        FlowDefaults.scrollFlow.setValue(false);
    }

    public Pair2 getTransitionPair() {
        // Null turns off both the entry and the exit animation; a subclass returns the fading view
        // first and the sliding background second.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View header = this.getHeaderView();
        View toolbar = this.getToolbar();
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewGroup contentView = (ViewGroup)this.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(R.id.statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }

            translucentView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            translucentView = new View(this);
            // The new transparent view gets the status bar height and the shared id, so a later
            // call finds and reuses it instead of adding another.
            int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
            translucentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
            translucentView.setBackgroundColor(Color.TRANSPARENT);
            translucentView.setId(R.id.statusbarutil_translucent_view);
            contentView.addView(translucentView);
        }

        if (header != null) {
            // The tag marks a header whose top margin already includes the status bar height.
            Object tag = header.getTag(-123);
            // The tag makes this run once per header; without it each call adds the bar height
            // again, e.g. a 16 px margin with a 24 px bar becomes 40, then 64.
            if (tag == null || !(Boolean)tag) {
                ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams)header.getLayoutParams();
                int leftMargin = lp2.leftMargin;
                int topMargin = lp2.topMargin;
                int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                lp2.setMargins(leftMargin, this.getResources().getDimensionPixelSize(identifier) + topMargin, lp2.rightMargin, lp2.bottomMargin);
                header.setTag(-123, true);
            }
        }

        // Either branch replaces the flags set earlier, so LAYOUT_STABLE is dropped. Landscape
        // passes false to both bar helpers; portrait passes true and also sets the light status
        // bar flag.
        if (ScreenOrientationResolver.isLandscape(this)) {
            StatusBarHelper.setLightStatusBar(this, false);
            StatusBarHelper.setLightNavigationBar(this, false);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            StatusBarHelper.setLightStatusBar(this, true);
            StatusBarHelper.setLightNavigationBar(this, true);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        View root = this.findViewById(android.R.id.content);
        HeaderInsetsListener insetsListener = new HeaderInsetsListener(toolbar, header);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        Pair2 pair;
        // Runs only on first creation, not after a restore. The background starts one screen
        // height down, and the entry runnable waits for the next pre-draw, when the views are laid
        // out.
        if (savedInstanceState == null && (pair = this.getTransitionPair()) != null) {
            View foreground = (View) pair.first;
            View background = (View) pair.second;
            foreground.setAlpha(0.0F);
            background.setTranslationY((float)background.getResources().getDisplayMetrics().heightPixels);
            OneShotPreDrawListener.add(background, new EntryAnimationRunnable(foreground, background));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startedCount = startedCount + 1;
        if (startedCount == 1) {
            FlowDefaults.scrollFlow.setValue(true);
            LogUtil.logVerbose("App returned to foreground", "BaseAppActivity");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        startedCount = startedCount - 1;
        if (startedCount == 0) {
            this.onEnterBackground();
        }

    }

    @Override
    public void finish() {
        Pair2 pair = this.getTransitionPair();
        // A detached background cannot animate, so finish takes the plain path.
        if (pair != null && !((View) pair.second).isAttachedToWindow()) {
            pair = null;
        }

        if (pair == null) {
            super.finish();
            int animOut = this.isLogActivity() ? R.anim.fade_out_x : R.anim.fade_out_y;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Api34Impl.overrideExitAnimation(this, animOut);
            } else {
                this.overridePendingTransition(0, animOut);
            }
        } else {
            if (!this.exitAnimating) {
                this.exitAnimating = true;
                View contentView = (View) pair.first;
                View background = (View) pair.second;
                contentView.animate().alpha(0.0F).setDuration(200L).start();
                // Moves the background from its top to past the screen bottom, e.g. top 100 on a
                // 2000 px screen slides it 1900 px, and closes only after the 200 ms slide ends.
                background.animate().translationY((float)(background.getResources().getDisplayMetrics().heightPixels - background.getTop())).setDuration(200L).withEndAction(() -> finishWithoutAnimation(this)).start();
            }

        }
    }

    private void superFinish() {
        super.finish();
    }
}
