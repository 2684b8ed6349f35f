/*
 * Lists the sources the app can take input from (clipboard, SMS and screenshot) as rows of a
 * settings list. onCreateContent builds the three items, flags the last one, hands them to a
 * SettingsAdapter whose clicks go to one handler, and attaches that adapter and a section divider
 * to the list. The action button gets a throttled click handler. The view binding is resolved
 * through a delegate keyed by the single property reference built in the static block.
 */
package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityLogViewModel;
import unnamed.BaseAppActivity;
import unnamed.Checks;
import unnamed.ClipHelpers;
import unnamed.CollectionUtils;
import unnamed.LambdaDispatcher;
import unnamed.Logger2;
import unnamed.MultiActionHandler;
import unnamed.ReflectionSupport;
import unnamed.SectionDividerDecoration;
import unnamed.SeekableDataInput;
import unnamed.SettingItem;
import unnamed.SettingsAdapter;
import unnamed.SourceListBinding;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class SourceActivity extends BaseAppActivity<ActivityLogViewModel> {
    public static final SeekableDataInput[] DELEGATED_PROPERTIES;
    public static final ClipHelpers COMPANION;
    public SettingsAdapter settingAdapter;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 23), (byte) 0);

    static {
        // The reference names the mViewBinding property. getBinding passes it to the delegate on
        // every call.
        SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(SourceActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivitySourceBinding;", 0);
        ReflectionSupport.factory.getClass();
        DELEGATED_PROPERTIES = new SeekableDataInput[]{reference};
        COMPANION = new ClipHelpers();
    }

    public SourceActivity() {
        super(R.layout.activity_source);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        ActivityLogViewModel activityLogViewModel = getViewModel();
        ArrayList arrayList = new ArrayList();
        // Each label comes from resources, and requireNonNull throws if getString returns null.
        arrayList.add(new SettingItem(SettingType.SourceFrom.Clipboard.INSTANCE, R.drawable.icon_setting_clipboard, Objects.requireNonNull(getResources().getString(R.string.clipboard)), false, null, null, null, false, false, false, null, false, 4088));
        arrayList.add(new SettingItem(SettingType.SourceFrom.Sms.INSTANCE, R.drawable.icon_setting_sms, Objects.requireNonNull(getResources().getString(R.string.sms)), false, null, null, null, false, false, false, null, false, 4088));
        arrayList.add(new SettingItem(SettingType.SourceFrom.ScreenShot.INSTANCE, R.drawable.icon_setting_screenshot, Objects.requireNonNull(getResources().getString(R.string.screenshot)), false, null, null, null, false, false, false, null, false, 4088));
        ((SettingItem) CollectionUtils.last(arrayList)).isLast = true;
        // The last item was flagged isLast just before the list is handed over.
        settingsAdapter.setItems(arrayList);
        // One handler receives clicks for all three rows.
        settingsAdapter.onItemClickListener = new MultiActionHandler(this, (byte) 22);
        this.settingAdapter = settingsAdapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        SettingsAdapter settingsAdapter2 = this.settingAdapter;
        // The field is read back before use. If it were null, throwUninitialized is called, and
        // otherwise the throw null throws a NullPointerException.
        if (settingsAdapter2 != null) {
            recyclerView.setAdapter(settingsAdapter2);
            recyclerView.addItemDecoration(new SectionDividerDecoration(this));
            // Taps on the action button go to the dispatcher, with a 500 ms throttle window.
            ViewUtils.setThrottledClickListener(getBinding().actionButton, 500L, new LambdaDispatcher(this, (byte) 12));
            return;
        }
        Checks.throwUninitialized("settingAdapter");
        throw null;
    }

    @Override
    public final View getRootLayout() {
        return getBinding().root;
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final View getBackButton() {
        return getBinding().backButton;
    }

    public final SourceListBinding getBinding() {
        // The binding is looked up through the delegate on each call, so callers always go through
        // this method.
        SeekableDataInput property = DELEGATED_PROPERTIES[0];
        Object value = this.viewBindingDelegate.getValue(this, property);
        return (SourceListBinding) value;
    }
}
