package app.welrizo.v1.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.welrizo.sdk.LogManager;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;

import com.bumptech.glide.e_2;
import unnamed.AppBaseActivity;
import unnamed.BaseViewModel;

import logging.AppLog;

import state.AppState;

public abstract class BaseAppActivity<VM extends BaseViewModel> extends AppBaseActivity<VM> {

    public BaseAppActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        e_2.p(this, getRootView());
        e_2.o(this);
    }

    public boolean isDeviceSettings() {
        return this instanceof DeviceSettingActivity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isDeviceSettings()) {
            overridePendingTransition(0, R.anim.fade_out_x);
        } else {
            overridePendingTransition(0, R.anim.fade_out_y);
        }
    }

    public abstract View getRootView();

    public void onEnterBackground() {
        AppLog.info("应用程序进入了后台", "BaseAppActivity");
        LogManager logManager = App.logManager;
        App.inBackground = true;
        MutableLiveData liveData = AppState.liveData;
        AppState.foreground.postValue(Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        startedCount++;
        if (startedCount == 1) {
            AppState.foreground.postValue(Boolean.TRUE);
            App.inBackground = false;
            AppLog.info("应用程序回到了前台", "BaseAppActivity");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        startedCount--;
        if (startedCount == 0) {
            onEnterBackground();
        }
    }

    // Number of started activities, used to tell when the app goes to background or foreground.
    public static int startedCount;
}
