package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

/**
 * The integration detail screen's buttons: kind 0 (back) closes the screen, kind 1 (open) runs the
 * generated action link.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final IntegrationDetailActivity activity;
    public final byte kind;

    public ActivityClickHandler(IntegrationDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                CameraUtils.openActionRun(this.activity, this.activity.generatedLink);
        }
    }
}
