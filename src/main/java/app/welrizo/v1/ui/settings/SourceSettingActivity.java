package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import unnamed.BaseAppActivity;
import unnamed.BaseViewModel;
import unnamed.ClipboardFragment;
import unnamed.LambdaDispatcher;
import unnamed.ScreenShotSettingsFragment;
import unnamed.SmsSettingsFragment;
import unnamed.SourceSettingCompanion;
import unnamed.ViewUtils;

/**
 * Settings of one capture source, opened from the source list with the source's name: shows that
 * source's settings page.
 */
public final class SourceSettingActivity extends BaseAppActivity<BaseViewModel> {
    public static final SourceSettingCompanion Companion = new SourceSettingCompanion();

    public SourceSettingActivity() {
        super(R.layout.activity_source_setting);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        ViewUtils.setThrottledClickListener(getBackButton(), 500L, new LambdaDispatcher(this, (byte) 13));
        // A recreated activity gets its page back from the fragment manager.
        if (bundle != null) {
            return;
        }
        Fragment page = pageFor(getIntent().getStringExtra(SourceSettingCompanion.EXTRA_SOURCE_NAME));
        if (page != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page).commit();
        }
    }

    /** The settings page of the named source; sources without one get none. */
    private static Fragment pageFor(String sourceName) {
        if (SettingType.SourceFrom.Clipboard.INSTANCE.getName().equals(sourceName)) {
            return new ClipboardFragment();
        }
        if (SettingType.SourceFrom.Sms.INSTANCE.getName().equals(sourceName)) {
            return new SmsSettingsFragment();
        }
        if (SettingType.SourceFrom.ScreenShot.INSTANCE.getName().equals(sourceName)) {
            return new ScreenShotSettingsFragment();
        }
        return null;
    }

    @Override
    public final View getRootLayout() {
        return findViewById(R.id.root);
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final View getBackButton() {
        return findViewById(R.id.iv_back);
    }
}
