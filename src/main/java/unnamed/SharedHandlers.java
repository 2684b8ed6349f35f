/*
 * Groups a few preset instances, told apart only by a byte mode, with two helpers. One helper
 * opens the storage bucket drill screen for a chosen row. The other reads an installed package's
 * signing signatures.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Size;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * One stateless object per modeId. Its callback-interface methods (trimStackTrace among them, the
 * only one that reads modeId) have no caller and stand in SharedHandlersUncalledKinds.
 */
public class SharedHandlers {

    /**
     * Constants exist only for modes 2, 3, 5, 6 and 7; any other mode needs the public
     * constructor.
     */
    public static final SharedHandlers SCHEME_2 = new SharedHandlers((byte) 2);
    public static final SharedHandlers SCHEME_3 = new SharedHandlers((byte) 3);
    public static final SharedHandlers SCHEME_5 = new SharedHandlers((byte) 5);
    public static final SharedHandlers SCHEME_6 = new SharedHandlers((byte) 6);
    public static final SharedHandlers SCHEME_7 = new SharedHandlers((byte) 7);

    public final byte modeId;

    public SharedHandlers(byte b) {
        this.modeId = b;
    }

    public static void openStorageBucketDrill(
            Activity activity, BucketRow bucketRow) {
        Intent intent = new Intent(activity, StorageBucketDrillActivity.class);
        // The dimension is stored as its enum name string, which an Intent extra can carry
        // directly.
        intent.putExtra("extra_dimension", bucketRow.dimension.name());
        intent.putExtra("extra_key", bucketRow.key);
        intent.putExtra("extra_label", bucketRow.label);
        TimeWindow timeRange = bucketRow.timeRange;
        // Start and end milliseconds are added only when the row has a time range; otherwise the
        // intent carries just dimension, key and label.
        if (timeRange != null) {
            intent.putExtra("extra_time_start_ms", timeRange.start);
            intent.putExtra("extra_time_end_ms", timeRange.end);
        }
        // Launch goes through the shared transition helper instead of calling startActivity on the
        // activity directly.
        TransitionAnimations.startActivityWithTransition(activity, intent);
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures; an unknown
        // package name throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
