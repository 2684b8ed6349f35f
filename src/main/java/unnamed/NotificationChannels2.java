/*
 * Registers two high-importance, badge-free notification channels for local ADB pairing, one
 * silent and one for pairing input, in a single call to the notification manager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.welrizo.v1.R;

public abstract class NotificationChannels2 {
    public static void createChannels(Context context) {
        // Throws NullPointerException on a null context before any channel is built.
        context.getClass();
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel[] channels = new NotificationChannel[2];
        // High importance allows heads-up display. This channel is silenced and the
        // input channel keeps the default sound.
        NotificationChannel notificationChannel = new NotificationChannel("local_adb_pairing", context.getString(R.string.local_adb_notification_channel), NotificationManager.IMPORTANCE_HIGH);
        channels[0] = notificationChannel;
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        NotificationChannel notificationChannel2 = new NotificationChannel("local_adb_pairing_input", context.getString(R.string.local_adb_pairing_input_channel), NotificationManager.IMPORTANCE_HIGH);
        channels[1] = notificationChannel2;
        notificationChannel2.setShowBadge(false);
        // Creating a channel whose id already exists does not add a duplicate, so repeated calls
        // leave one channel per id.
        notificationManager.createNotificationChannels(CollectionUtilsKt.listOfArray(channels));
    }
}
