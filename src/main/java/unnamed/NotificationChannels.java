package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.welrizo.v1.R;

public final class NotificationChannels {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationChannels(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
    }

    public final void createProgressChannel() {
        Context appContext = this.context;
        String name = appContext.getString(R.string.channel_name_progress);
        String description = appContext.getString(R.string.channel_desc_progress);
        NotificationChannel channel = new NotificationChannel("welrizo_background_sync_v1", name, NotificationManager.IMPORTANCE_LOW);
        if(description != null) {
            channel.setDescription(description);
        }

        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(channel);
    }

    public final void createPluginsChannel() {
        Context appContext = this.context;
        String name = appContext.getString(R.string.channel_name_plugins);
        String description = appContext.getString(R.string.channel_desc_plugins);
        NotificationChannel channel = new NotificationChannel("welrizo_plugins_v1", name, NotificationManager.IMPORTANCE_DEFAULT);
        if(description != null) {
            channel.setDescription(description);
        }

        channel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(channel);
    }

    public final void createQuickActionsChannel() {
        Context appContext = this.context;
        String name = appContext.getString(R.string.channel_name_quick_action);
        String description = appContext.getString(R.string.channel_desc_quick_action);
        NotificationChannel channel = new NotificationChannel("welrizo_quick_actions_v1", name, NotificationManager.IMPORTANCE_HIGH);
        if(description != null) {
            channel.setDescription(description);
        }

        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(channel);
    }
}
