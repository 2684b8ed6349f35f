package app.welrizo.v1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlinx.coroutines.Job;

import unnamed.CloudSyncNotifier;
import unnamed.ConcurrentCaches;

/**
 * Receiver for notification delete (swipe) events.
 *
 * When the progress notification is dismissed, cancel its update job.
 */
public final class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A missing extra yields -1, which never matches the progress notification id checked
        // below.
        int notificationId = intent.getIntExtra("notification_id", -1);

        // Only dismissals of notification id 2 are acted on. Any other id is ignored.
        if (notificationId == 2) {
            Log.d("NotificationDelete", "Progress notification was dismissed by user");

            // Mark the notification as dismissed
            ConcurrentCaches.cache.put(notificationId, true);

            CloudSyncNotifier notifier = (CloudSyncNotifier)
                ConcurrentCaches.lookupCache.get(notificationId);

            if (notifier != null) {
                // The notifier is flagged dismissed whether or not it gets hidden or its job gets
                // cancelled.
                notifier.dismissed = true;
                // Hidden is set only while the state is active and no update is pending.
                if (CloudSyncNotifier.isActive(notifier.status) && !notifier.updatePending) {
                    notifier.hidden = true;
                }

                // Cancel the update job
                Job updateJob = notifier.updateJob;
                if (updateJob != null) {
                    // Cancellation runs only when a job is attached. A notifier without one just
                    // keeps its flags.
                    updateJob.cancel(null);
                }
            }
        }
    }
}
