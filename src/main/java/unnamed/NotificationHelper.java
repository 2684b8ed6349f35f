package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Foreground start for API 34+, where the service type must be named: the local ADB session runs
 * as a special-use foreground service under the same notification slot as the older path.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void startForegroundWithType(Service service, Notification notification) {
        service.startForeground(13044443, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
