package unnamed;

import android.widget.CompoundButton;

import app.welrizo.v1.ui.plugin.report.PluginReportActivity;

/** Checked changes of the report screen; kind 5: whether the result text goes with the report. */
public final class ReportCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PluginReportActivity activity;
    public final byte kind;

    public ReportCheckedListener(PluginReportActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 5:
                this.activity.getViewModel().includeResult = checked;
                return;
        }
    }
}
