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

import unnamed.ConcurrentCaches;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationDeleteReceiverTest {

    @Test
    public void swipingTheProgressNotificationMarksItDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        ConcurrentCaches.cache.clear();
        NotificationDeleteReceiver receiver = new NotificationDeleteReceiver();

        receiver.onReceive(context, new Intent(context, NotificationDeleteReceiver.class).putExtra("notification_id", 7));
        assertNull(ConcurrentCaches.cache.get(7));

        receiver.onReceive(context, new Intent(context, NotificationDeleteReceiver.class).putExtra("notification_id", 2));
        assertEquals(Boolean.TRUE, ConcurrentCaches.cache.get(2));
    }
}
