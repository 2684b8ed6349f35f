package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

import java.util.List;

/** Rebuilds the integration link each time another option is picked in the spinner. */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final IntegrationDetailActivity activity;
    public final Spinner spinner;
    public final SettingItem settingItem;
    public final TextView linkText;
    public final List values;
    public final String example;

    public SpinnerItemSelectedListener(IntegrationDetailActivity activity, Spinner spinner, SettingItem settingItem,
            TextView linkText, List values, String example) {
        this.activity = activity;
        this.spinner = spinner;
        this.settingItem = settingItem;
        this.linkText = linkText;
        this.values = values;
        this.example = example;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IntegrationDetailActivity.refreshLinkState(this.activity, this.spinner, this.settingItem, this.linkText, this.values, this.example);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
