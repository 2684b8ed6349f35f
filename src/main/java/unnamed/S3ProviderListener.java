/*
 * Connects the S3 providers list to the cloud sync config screen and passes that screen's outcome
 * back. A row click, arriving through invoke or onAction, looks up the provider at that position.
 * It packs the provider's id, regions and endpoint map into an intent and launches it through the
 * activity's result launcher. onResult copies the returned result onto the providers activity and
 * finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.S3Provider;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.S3ProvidersActivity;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class S3ProviderListener implements OnViewActionListener, ResultCallback3, Function3<Object, View, Integer, Unit> {
    public final S3ProvidersActivity activity;

    public S3ProviderListener(S3ProvidersActivity s3ProvidersActivity) {
        this.activity = s3ProvidersActivity;
    }

    /** A row click of the providers list (its SettingsAdapter's onItemClickListener); the adapter itself is not read. */
    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        // The adapter argument is not used; null is passed on and the position is unboxed.
        onAction(null, view, position.intValue());
        return Unit.INSTANCE;
    }

    @Override // unnamed.OnViewActionListener
    public final void onAction(ItemListAdapter adapterHelper, View view, int position) {
        S3ProvidersActivity s3ProvidersActivity = this.activity;
        // getOrNull turns an out-of-range position into null, and such a click is ignored.
        S3Provider s3Provider = (S3Provider) CollectionUtils.getOrNull(position, s3ProvidersActivity.items);
        if (s3Provider == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Copies the endpoint map into a Bundle as string pairs under the map's own keys.
        for (Map.Entry<String, String> entry : s3Provider.getEndpoints().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        Intent intent = new Intent(s3ProvidersActivity, CloudSyncConfigActivity.class);
        // The config type is sent as the enum ordinal, so the receiver must read it with the same
        // CloudServiceType order.
        intent.putExtra("key_config_type", CloudServiceType.S3.ordinal());
        intent.putExtra("key_s3_provider_id", s3Provider.getId());
        // Regions are copied into an ArrayList because putStringArrayListExtra requires one.
        intent.putStringArrayListExtra("key_s3_regions", new ArrayList<>(s3Provider.getRegions()));
        intent.putExtra("key_s3_endpoints_bundle", bundle);
        s3ProvidersActivity.resultLauncher.launch(intent, null);
    }

    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        ActivityResult activityResultWrapper = (ActivityResult) obj;
        int resultCode = activityResultWrapper.getResultCode();
        S3ProvidersActivity s3ProvidersActivity = this.activity;
        // Anything other than RESULT_OK with data is reported as canceled and no data is
        // forwarded. The activity finishes in both cases.
        if (resultCode != Activity.RESULT_OK || activityResultWrapper.getData() == null) {
            s3ProvidersActivity.setResult(Activity.RESULT_CANCELED);
        } else {
            s3ProvidersActivity.setResult(Activity.RESULT_OK, activityResultWrapper.getData());
        }
        s3ProvidersActivity.finish();
    }
}
