package unnamed;

import android.content.Context;
import android.view.View;

import app.welrizo.v1.ui.plugin.report.PluginReportActivity;

/** Clicks of the report screen: kind 0 the back button, kind 1 the send button. */
public final class ReportClickListener implements View.OnClickListener {
    public final PluginReportActivity activity;
    public final byte kind;

    public ReportClickListener(PluginReportActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Context context = this.activity.getApplicationContext();
                ReportSender sender = (ReportSender) ((AppComponent) (ReportEntryPoint) ApplicationLookup.resolveFromApplication(context, ReportEntryPoint.class)).reportSenderProvider.get();
                this.activity.getViewModel().send(sender);
                return;
        }
    }
}
