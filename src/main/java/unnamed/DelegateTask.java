package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.work.impl.foreground.SystemForegroundService;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Callable whose a() picks one of nine branches by index. first..fourth hold that branch's
 * arguments, and their types differ per branch. Pairing an index with the wrong argument types
 * fails with ClassCastException only when a() runs.
 */
public final class DelegateTask implements Function0 {
    public final byte index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelegateTask(Object first, Object second, Object third, Object fourth, byte index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Only 0..7 have their own cases. Any other index, including a negative byte, reaches the
        // default branch.
        switch (index) {
            case 7:
                ((QuickInputContentManager) first).showPreview((String) second, (ClipPreviewItem) third, (ClipListener) fourth);
                return Unit.INSTANCE;
            default:
                {
                    // Default branch: moves a running work item to the foreground and posts its
                    // notification.
                    sr6 foregroundUpdater = (sr6) first;
                    UUID uuid = (UUID) second;
                    fh2 foregroundInfo = (fh2) third;
                    Context context = (Context) fourth;
                    String workSpecId = uuid.toString();
                    hs6 workSpec = foregroundUpdater.c.c(workSpecId);
                    // Goes ahead only when the spec exists and workSpec.b.a() is false. Otherwise
                    // the request came too late and is rejected with the message below.
                    if (workSpec != null && !workSpec.b.a()) {
                        gi4 processor = foregroundUpdater.b;
                        // The move from g to f happens under processor.k, so the wrapper is never
                        // in both maps or in neither while the lock is held.
                        synchronized (processor.k) {
                            lh3.d().e(gi4.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            us6 workerWrapper = (us6) processor.g.remove(workSpecId);
                            if (workerWrapper != null) {
                                // Created and acquired only on the first move, then kept in
                                // processor.a for later moves.
                                if (processor.a == null) {
                                    processor.a = go6.a(processor.b);
                                    processor.a.acquire();
                                }
                                // Registered in f before the service is started, so the service
                                // finds the wrapper when it starts.
                                processor.f.put(workSpecId, workerWrapper);
                                Intent startIntent = g56.c(processor.b, an7.a(workerWrapper.a), foregroundInfo);
                                processor.b.startForegroundService(startIntent);
                            }
                        }
                        tr6 generationalId = an7.a(workSpec);
                        String k0 = g56.k0;
                        // The notify intent is sent even when no wrapper was moved above, so the
                        // notification still updates.
                        Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                        // The generation is sent along with the id, so the service can tell apart
                        // runs that share the same work spec id.
                        intent.putExtra("KEY_GENERATION", generationalId.b);
                        context.startService(intent);
                    } else {
                        // A null workSpec lands here as well as a spec for which b.a() holds.
                        an2.z("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    return null;
                }
        }
    }
}
