package app.welrizo.v1.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ConcurrentCaches;
import unnamed.LinksFlagCoroutine;
import unnamed.OutboundSyncDispatcher;
import unnamed.SyncErrorEvents;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationDeleteReceiverTest {

    /** The delete intent of the cloud-sync progress notification (id 2, as CloudSyncNotifier builds it), sent as Android sends it on a swipe. */
    @Test
    public void swipingTheProgressNotificationMarksItDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        ConcurrentCaches.cache.clear();

        context.sendBroadcast(new Intent(context, NotificationDeleteReceiver.class).putExtra("notification_id", 7));
        ShadowLooper.idleMainLooper();
        assertNull(ConcurrentCaches.cache.get(7));

        context.sendBroadcast(new Intent(context, NotificationDeleteReceiver.class).putExtra("notification_id", 2));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, ConcurrentCaches.cache.get(2));
    }

    /** A cloud sync asked for with no cloud manager posts its failure as the progress notification; swiping it reaches the notifier. */
    @Test
    public void swipingTheCloudSyncFailureReachesItsNotifier() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Key 0: the full cloud sync (resolveSensitivity); with no cloud manager it fails at once.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LinksFlagCoroutine(Robolectric.setupActivity(Activity.class), null, (byte) 0));
        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("Cloud sync failed: No cloud sync manager", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        posted.deleteIntent.send();
        ShadowLooper.idleMainLooper();
        SyncErrorEvents observer = (SyncErrorEvents) OutboundSyncDispatcher.INSTANCE.getSyncLock().delegate;
        assertTrue(observer.getNotifier().dismissed);
        assertEquals(observer.getNotifier(), ConcurrentCaches.lookupCache.get(2));
    }
}
