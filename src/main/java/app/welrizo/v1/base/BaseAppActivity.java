/*
 * Base class for activities that share window setup, back animation and foreground tracking.
 * initView draws content under a transparent status bar and pushes the root view down by the bar's
 * height. A static count of started activities goes up in onStart and down in onStop, and tells
 * when the app as a whole enters the foreground or background; those moments update
 * App.inBackground and FlowDefaults.scrollFlow. Subclasses supply the root view.
 */
package app.welrizo.v1.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.sdk.LogManager;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;

import unnamed.AppBaseActivity;
import unnamed.BaseViewModel;
import unnamed.FlowDefaults;
import unnamed.ScreenOrientationResolver;
import unnamed.StatusBarHelper;

import logging.AppLog;

public abstract class BaseAppActivity<VM extends BaseViewModel> extends AppBaseActivity<VM> {

    public BaseAppActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTransparentStatusBar(getRootView());
        StatusBarHelper.setLightStatusBar(this, true);
    }

    /**
     * Draws the layout under a transparent status bar and moves the given view down by the status
     * bar's height, once (the tag marks a view already moved).
     */
    private void setTransparentStatusBar(View view) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Object tag = view.getTag(-123);
        // A null tag means the view has not been moved yet; the cast assumes only a Boolean is
        // ever stored under key -123.
        if (tag == null || !(Boolean) tag) {
            // The root view's layout params must be margin params, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.topMargin += ScreenOrientationResolver.getStatusBarHeight(this);
            view.setLayoutParams(lp);
            view.setTag(-123, true);
        }
    }

    public boolean isDeviceSettings() {
        // True for DeviceSettingActivity and its subclasses, which use the fade_out_x exit
        // animation instead of fade_out_y.
        return ((Object) this) instanceof DeviceSettingActivity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the given exit animation replaces the default; 0
        // means no enter animation.
        if (isDeviceSettings()) {
            overridePendingTransition(0, R.anim.fade_out_x);
        } else {
            overridePendingTransition(0, R.anim.fade_out_y);
        }
    }

    /**
     * Returns the view whose top margin is shifted. initView calls it, so it must be ready by
     * then.
     */
    public abstract View getRootView();

    public void onEnterBackground() {
        AppLog.info("应用程序进入了后台", "BaseAppActivity");
        LogManager logManager = App.logManager;
        // Marks the whole app as backgrounded, not just this activity.
        App.inBackground = true;
        FlowDefaults.scrollFlow.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When moving between activities, the next one starts before the previous one stops, so
        // the count goes 1, 2, 1 and never reaches 0. Only leaving the app brings it to 0.
        startedCount++;
        // A change from 0 to 1 means the app has just come to the foreground.
        if (startedCount == 1) {
            FlowDefaults.scrollFlow.setValue(Boolean.TRUE);
            App.inBackground = false;
            AppLog.info("应用程序回到了前台", "BaseAppActivity");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        startedCount--;
        // The static count returns to 0 only when no activity derived from this base is started.
        if (startedCount == 0) {
            onEnterBackground();
        }
    }

    // Number of started activities, used to tell when the app goes to background or foreground.
    public static int startedCount;
}
