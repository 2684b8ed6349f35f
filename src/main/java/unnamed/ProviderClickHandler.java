package unnamed;

import android.content.Intent;
import android.view.View;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.S3ProvidersActivity;

/**
 * Clicks of the S3 providers screen: 0 the back button closes it, 1 "custom" opens the S3
 * configuration with no preset provider.
 */
public final class ProviderClickHandler implements View.OnClickListener {
    public final S3ProvidersActivity activity;
    public final byte kind;

    public ProviderClickHandler(S3ProvidersActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, CloudSyncConfigActivity.class);
        intent.putExtra("key_config_type", CloudServiceType.S3.ordinal());
        activity.resultLauncher.launch(intent, null);
    }
}
