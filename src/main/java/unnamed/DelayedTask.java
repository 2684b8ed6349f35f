/*
 * A task run through AppServices; the kind byte picks one of three jobs on target. Kind 0 records
 * engagement and restarts the session timer of an EngagementTimer's measurement service. Kind 1
 * logs and starts an UploadTask's retry scheduler. Any other kind treats target as a
 * ClientService, sends one queued app a trigger broadcast, and then readies the service again. A
 * target of the wrong type for its kind fails at the cast.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/** 按 kind 分派的延迟任务：记录参与时长、开始上传，或向应用发送触发 URI 通知。 */
public final class DelayedTask extends ServiceTask {

    public final byte kind;
    public final Object target;

    public DelayedTask(Object obj, AppServices services, byte b) {
        super(services);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                EngagementTimer timer = (EngagementTimer) obj;
                DataFragment fragment = (DataFragment) timer.store;
                // The fragment is made ready before its host service is used.
                fragment.ensureReady();
                AppMeasurementService service = (AppMeasurementService) fragment.host;
                // getClass() on the clock only forces a null check; the time itself comes straight
                // from SystemClock.
                service.clock.getClass();
                timer.recordEngagement(SystemClock.elapsedRealtime(), false, false);
                SessionTimer sessionTimer = service.sessionTimer;
                // The session timer is cancelled and then reset with a fresh elapsed-realtime
                // reading, so it restarts from now.
                AppMeasurementService.cancelTimer(sessionTimer);
                service.clock.getClass();
                sessionTimer.reset(SystemClock.elapsedRealtime());
                return;
            case 1:
                UploadTask uploadTask = (UploadTask) obj;
                uploadTask.prepare();
                ServiceLogger logger = ((AppMeasurementService) uploadTask.service).logger;
                // ensureLogger runs before infoLogger is read.
                AppMeasurementService.ensureLogger(logger);
                logger.infoLogger.info("Starting upload from DelayedRunnable");
                RetryScheduler scheduler = uploadTask.scheduler;
                scheduler.start();
                return;
            default:
                ClientService clientService = (ClientService) obj;
                clientService.getExecutor().ensureReady();
                // pollFirst removes the next queued package or returns null when the queue is
                // empty, so each run notifies at most one app.
                String packageName = (String) clientService.pendingPackages.pollFirst();
                if (packageName != null) {
                    ((AppHelper) clientService.getConfig()).getClass();
                    // The trigger time is stored before the broadcast goes out.
                    clientService.lastTriggerTime = SystemClock.elapsedRealtime();
                    clientService.getLogger().infoLogger.log(packageName, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // setPackage limits the broadcast to that one app.
                    intent.setPackage(packageName);
                    Context context = clientService.appHost.context;
                    // From API 34 the broadcast carries a basic BroadcastOptions bundle; older
                    // releases use plain sendBroadcast.
                    if (Build.VERSION.SDK_INT >= 34) {
                        BroadcastCompat.sendWithOptions(context, intent, BroadcastCompat.makeOptions(BroadcastOptions.makeBasic()).toBundle());
                    } else {
                        context.sendBroadcast(intent);
                    }
                }
                // ensureReady runs whether or not a package was polled.
                clientService.ensureReady();
                return;
        }
    }
}
