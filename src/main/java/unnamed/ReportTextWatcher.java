package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.welrizo.v1.ui.plugin.report.PluginReportActivity;

/** Text changes of the report screen; kind 4: the note, kept in the view model. */
public final class ReportTextWatcher implements TextWatcher {
    public final PluginReportActivity activity;
    public final byte kind;

    public ReportTextWatcher(PluginReportActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 4:
                this.activity.getViewModel().text = s == null ? null : s.toString();
                return;
        }
    }
}
