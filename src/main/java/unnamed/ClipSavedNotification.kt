package unnamed

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.v1.R

/** The notice posted after a foreground capture has saved a clip. */
object ClipSavedNotification {

    private const val CHANNEL_ID = "welrizo_clip_saved"

    fun show(context: Context, result: UpsertClipResult, captureRequestId: String) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.clip_saved))
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_action_copy)
            .setContentTitle(context.getString(R.string.clip_saved))
            .setAutoCancel(true)
            .build()
        // One notice per capture: the capture id keys it, so a later capture does not replace it.
        manager.notify(captureRequestId.hashCode(), notification)
    }
}
