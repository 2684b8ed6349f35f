package app.welrizo.v1.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConcurrentCaches;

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
}
