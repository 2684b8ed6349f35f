package unnamed;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quick-copy link's send target, picked in the target sheet: a device, or null for all
 * targets. The pick is kept on the screen, shown on the target button, and the link is built
 * again with it.
 */
public final class TargetPick implements Function1 {
    public final IntegrationDetailActivity activity;
    public final Button targetButton;
    public final Spinner spinner;
    public final SettingItem settingItem;
    public final TextView linkText;
    public final List values;
    public final String example;

    public TargetPick(IntegrationDetailActivity activity, Button targetButton, Spinner spinner, SettingItem settingItem, TextView linkText, List values, String example) {
        this.activity = activity;
        this.targetButton = targetButton;
        this.spinner = spinner;
        this.settingItem = settingItem;
        this.linkText = linkText;
        this.values = values;
        this.example = example;
    }

    @Override
    public final Object invoke(Object picked) {
        if (picked == null) {
            activity.targetId = "all";
            activity.targetName = null;
            targetButton.setText(R.string.integration_all_targets);
        } else {
            ClipDevice device = (ClipDevice) picked;
            String name = ClipboardKt.getClipDeviceDisplayName(device);
            activity.targetId = device.getId();
            activity.targetName = name;
            targetButton.setText(name);
        }
        IntegrationDetailActivity.refreshLinkState(activity, spinner, settingItem, linkText, values, example);
        return Unit.INSTANCE;
    }
}
