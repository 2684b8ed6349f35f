package app.welrizo.v1.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import app.welrizo.v1.ClipStore;
import app.welrizo.v1.ui.settings.QuickCopyTextActivity;
import kotlin.Unit;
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

    /** Runs the main looper until the work (by unique name or tag) has finished; its end state. */
    private static WorkInfo.State awaitFinished(String nameOrTag) throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        long deadline = System.nanoTime() + 20_000_000_000L;
        WorkInfo.State state = null;
        while (System.nanoTime() < deadline) {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(nameOrTag).get();
            if (infos.isEmpty()) infos = workManager.getWorkInfosByTag(nameOrTag).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
            if (state != null && state.isFinished()) break;
            ShadowLooper.idleMainLooper();
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(50);
        }
        return state;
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
    }

    @Test
    public void policyChangeRunsRetentionMaintenanceWhenItsJobStarts() throws Exception {
        // The startup task's own step (one minute after start) that lets retention runs go.
        RetentionCoordinator.startupSignal.complete(Unit.INSTANCE);

        RetentionCoordinator.INSTANCE.scheduleRetentionWork(true);
        runScheduledJobs();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished("retention-policy-change"));
    }
}
