package app.welrizo.v1.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedLooper;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.CleanupMode;
import app.welrizo.v1.Await;
import app.welrizo.v1.R;
import app.welrizo.v1.ClipStore;
import app.welrizo.v1.ui.settings.QuickCopyActivity;
import app.welrizo.v1.ui.settings.QuickCopyTextActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppGlobals;
import unnamed.AutoCleanupViewModel;
import unnamed.RetentionCoordinator;

/** The app's WorkManager jobs, queued by the app's own code and run by WorkManager. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WorkersTest {

    /** Android creates the manifest's providers at start; androidx.startup's one sets up WorkManager. */
    @Before
    public void startWorkManager() {
        // The app runs in its default process, where WorkManager's scheduler runs work.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        Robolectric.setupContentProvider(InitializationProvider.class, "app.welrizo.v1.androidx-startup");
    }

    /** A new app process each test: WorkManager's process-wide instance goes with the old one. */
    @After
    public void stopWorkManager() {
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase().close();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
    }

    /**
     * What JobScheduler does when a job's time comes: SystemJobService.onStartJob hands the job's
     * work to WorkManager.
     */
    private static void runScheduledJobs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager answers queries on the same serial thread as the enqueue: once this returns,
        // the app's enqueue has scheduled its job.
        WorkManager.getInstance(app).getWorkInfosByTag("").get();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        for (JobInfo job : jobs.getAllPendingJobs()) {
            WorkGenerationalId id = new WorkGenerationalId(job.getExtras().getString("EXTRA_WORK_SPEC_ID"),
                    job.getExtras().getInt("EXTRA_WORK_SPEC_GENERATION", 0));
            WorkManagerImpl.getInstance(app).startWork(new StartStopToken(id));
            jobs.cancel(job.getId());
        }
    }

    /**
     * Runs the main looper, and the jobs as they are scheduled, until the work (by unique name or
     * tag) has finished; its end state.
     */
    private static WorkInfo.State awaitFinished(String nameOrTag) {
        Await.until(() -> {
            try {
                runScheduledJobs();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            WorkInfo.State state = workState(nameOrTag);
            return state != null && state.isFinished();
        });
        return workState(nameOrTag);
    }

    private static WorkInfo.State workState(String nameOrTag) {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        try {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(nameOrTag).get();
            if (infos.isEmpty()) infos = workManager.getWorkInfosByTag(nameOrTag).get();
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sharedTextIsCopiedAsAClipByQuickCopyWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent share = new Intent(app, QuickCopyTextActivity.class)
                .setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Shared into quick copy");
        Robolectric.buildActivity(QuickCopyTextActivity.class, share).setup();
        runScheduledJobs();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(QuickCopyWorker.class.getName()));
        assertEquals(1, ClipStore.countMatching("Shared into quick copy"));
        // with no nearby peer and no cloud set up, the quick copy's send tells the user so
        String unavailable = app.getString(R.string.integration_send_unavailable);
        Await.until(() -> unavailable.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores a text clip as copied at the given time (its content's change time). */
    private static void addClip(String text, long copiedAt) throws Exception {
        ClipContent now = ClipboardKt.newClipContentFromPlainText(text);
        ClipContent copied = new ClipContent(now.getItems(), copiedAt, 0L, null, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AppGlobals.getClipManager().upsert(new Clip(new ClipSource(null, null, null, null), copied), c));
    }

    @Test
    public void sharedImageIsCopiedAsAFileClipByQuickCopyWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Another app shares an image as the integrations page tells it to.
        Uri image = Uri.parse("content://app.example.images/shared/photo.png");
        ShadowContentResolver resolver = Shadow.extract(app.getContentResolver());
        resolver.registerInputStream(image, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        Intent share = new Intent(Intent.ACTION_SEND)
                .setClassName(app.getPackageName(), QuickCopyActivity.class.getName())
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, image)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Robolectric.buildActivity(QuickCopyActivity.class, share).setup();
        // the activity caches the stream off the main thread, then queues the worker
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(QuickCopyWorker.class.getName()));
        assertEquals(1, ClipStore.countMatching(".png"));
    }

    @Test
    public void policyChangeRunsRetentionMaintenanceWhenItsJobStarts() throws Exception {
        addClip("Copied two days ago", System.currentTimeMillis() - 2 * 86_400_000L);
        addClip("Copied just now", System.currentTimeMillis());
        assertEquals(1, ClipStore.countMatching("Copied two days ago"));
        // The auto-cleanup screen's rule: keep clips for one day; setting it queues the policy-change run.
        new AutoCleanupViewModel().updateRule(CleanupMode.AGE, 86_400L);
        // the run is queued once the policy is stored
        Await.until(() -> workState("retention-policy-change") != null);
        // The startup task's own step (one minute after start) that lets retention runs go.
        RetentionCoordinator.startupSignal.complete(Unit.INSTANCE);
        // The run's job starts after its ten-minute delay, when the grace window that the change
        // opened has closed (the app reads the wall clock, which the test can't move on; and its
        // preferences through the Application it keeps, the first of the test run).
        AppGlobals.getApplication().getSharedPreferences("retention-schedule", Context.MODE_PRIVATE).edit()
                .putLong("policy-apply-not-before-epoch-ms", System.currentTimeMillis()).commit();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished("retention-policy-change"));
        assertEquals(0, ClipStore.countMatching("Copied two days ago"));
        assertEquals(1, ClipStore.countMatching("Copied just now"));
    }
}
