package unnamed;

import android.widget.Spinner;
import android.widget.TextView;

import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the clip chosen in the integration clip picker: it becomes the screen's clip and the
 * action link is rebuilt with it and the spinner's current option.
 */
public final class SpinnerUpdateCallback implements Function1<String, Unit> {
    public final IntegrationDetailActivity activity;
    public final Spinner spinner;
    public final SettingItem settingItem;
    public final TextView linkText;
    public final List values;
    public final String example;

    public SpinnerUpdateCallback(IntegrationDetailActivity activity, Spinner spinner, SettingItem settingItem,
            TextView linkText, List values, String example) {
        this.activity = activity;
        this.spinner = spinner;
        this.settingItem = settingItem;
        this.linkText = linkText;
        this.values = values;
        this.example = example;
    }

    @Override
    public final Unit invoke(String clipId) {
        this.activity.clipId = clipId;
        IntegrationDetailActivity.refreshLinkState(this.activity, this.spinner, this.settingItem, this.linkText, this.values, this.example);
        return Unit.INSTANCE;
    }
}
