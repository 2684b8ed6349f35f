package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

/**
 * Opens the item list of one storage bucket of the data manager.
 */
public abstract class BucketDrillLauncher {
    /**
     * The drill screen gets the bucket's dimension, key and label, and its time range when it has
     * one.
     */
    public static void start(Activity activity, BucketRow bucketRow) {
        Intent intent = new Intent(activity, StorageBucketDrillActivity.class);
        intent.putExtra("extra_dimension", bucketRow.dimension.name());
        intent.putExtra("extra_key", bucketRow.key);
        intent.putExtra("extra_label", bucketRow.label);
        TimeWindow timeRange = bucketRow.timeRange;
        if (timeRange != null) {
            intent.putExtra("extra_time_start_ms", timeRange.start);
            intent.putExtra("extra_time_end_ms", timeRange.end);
        }
        TransitionAnimations.startActivityWithTransition(activity, intent);
    }
}
