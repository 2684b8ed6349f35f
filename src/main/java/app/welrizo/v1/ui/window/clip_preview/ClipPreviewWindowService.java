package app.welrizo.v1.ui.window.clip_preview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import app.welrizo.v1.R;

import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.Action;
import unnamed.ActionCallback2;
import unnamed.AppComponent;
import unnamed.ApplicationLookup;
import unnamed.CallbackRegistry;
import unnamed.CameraQuirkTask;
import unnamed.ClipPreviewWindow;
import unnamed.CollectionUtils;
import unnamed.PluginEntryPoint;
import unnamed.ContextScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.CoroutineScopes;
import unnamed.DispatcherScopes;
import unnamed.ContextHelper;
import unnamed.NotificationBuilder;
import unnamed.PanelType;
import unnamed.PluginResultWindow;
import unnamed.ProviderHolder2;
import unnamed.SessionHandle;
import unnamed.StringUtils;
import unnamed.ViewDragCallback;

/**
 * Foreground service that owns floating preview windows. Each clip preview, OCR or word-picker
 * view and plugin result opens its own window under its own key, so several can be open at once.
 * The service stays in the foreground while any window is open and stops once the last one closes.
 */
public final class ClipPreviewWindowService extends Service {

    /**
     * Channel for the ongoing notification that keeps this service in the foreground; it is
     * created in onCreate before any notification is posted.
     */
    private static final String CHANNEL_ID = "clip_preview_windows";
    private static final int NOTIFICATION_ID = 4411479;

    // The open windows by window key, in the order they were opened.
    public final LinkedHashMap<String, SessionHandle> windows = new LinkedHashMap<>();
    public int nextWindowId = 0;
    // Scope tied to the service; every window is given it and it is cancelled on destroy.
    public final ContextScope scope = CoroutineScopes.createScope(DispatcherScopes.uiScope, "clip-preview-windows");
    // Created in onCreate and closed in onDestroy: when the app's look changes, every window is
    // resumed (and so rebuilt).
    public CallbackRegistry previewHost;

    @Override public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, getString(R.string.preview_window_title), NotificationManager.IMPORTANCE_LOW));
        previewHost = ContextHelper.createCallbackRegistry(this, new CameraQuirkTask(this, (byte) 18));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Start foreground right away.
        updateNotification();
        String itemId;
        // A plugin result shares this service under its own "plugin:<session>" window key.
        long sessionId;
        if (intent != null) {
            itemId = intent.getStringExtra("history_id");
            sessionId = intent.getLongExtra("plugin_session", 0L);
        } else {
            sessionId = 0L;
            itemId = null;
        }
        // Nothing opens without overlay permission or without an id. If both a plugin session and
        // a history id are given, the plugin session wins.
        if ((itemId != null && !StringUtils.isBlank(itemId) || sessionId != 0L) && Settings.canDrawOverlays(this)) {
            if (sessionId != 0L) {
                // The entry name selects the panel type; a missing or unknown one falls back to the quick panel.
                String entryAssetId = intent != null ? intent.getStringExtra("plugin_entry") : null;
                String windowId = "plugin:" + sessionId;
                // Sending the same window key again brings the open window forward instead of
                // opening a second one.
                if (windows.get(windowId) != null) {
                    focusWindow(windowId, true);
                } else {
                    // All open windows are paused before the new one is added.
                    refreshWindows();
                    PanelType panelType;
                    try {
                        // valueOf throws for an empty or unknown name, so both fall through to
                        // QUICK_PANEL.
                        panelType = PanelType.valueOf(entryAssetId == null ? "" : entryAssetId);
                    } catch (Throwable e) {
                        panelType = PanelType.QUICK_PANEL;
                    }
                    // nextWindowId only grows, so every window gets an id no earlier window had.
                    PluginResultWindow resultLaunchTask = new PluginResultWindow(this, scope, windowId, sessionId,
                            panelType,
                            this.nextWindowId++, new ActionCallback2(this, windowId, (byte) 3), new ActionCallback2(this, windowId, (byte) 4), new ActionCallback2(this, windowId, (byte) 5));
                    // The window goes into the map before start, so closeWindow in the failure
                    // path finds it, removes it, and stops the service if it was the only one.
                    windows.put(windowId, resultLaunchTask);
                    try {
                        resultLaunchTask.start();
                    } catch (Throwable e) {
                        Log.e("ClipPreviewWindow", "Unable to open the plugin result", e);
                        closeWindow(windowId);
                        // Run the pending action once, if one was left.
                        Action plugWindow = ProviderHolder2.provider;
                        if (plugWindow != null) {
                            // The provider is cleared before it runs, so a later failure does not
                            // run the same action again.
                            ProviderHolder2.provider = null;
                            plugWindow.run();
                        }
                        Toast.makeText(this, R.string.preview_window_failed, Toast.LENGTH_SHORT).show();
                    }
                }
                // closeWindow may already have stopped the service. Posting the foreground
                // notification again is skipped when no window is left.
                if (!windows.isEmpty()) {
                    updateNotification();
                }
            } else if (itemId != null) {
                // itemId is non-null only when intent was non-null, so intent can be used here
                // directly.
                boolean ocr = intent.getBooleanExtra("ocr", false);
                boolean pickMode = ocr || intent.getBooleanExtra("word_picker", false);
                // Each mode gets its own key, so one item can have a preview, a word-picker and an
                // OCR window open together. For example, item "42" uses the keys "42", "words:42"
                // and "ocr:42". OCR also counts as pick mode, so it opens a WordPickerWindow with
                // ocr set.
                String windowId = ocr ? "ocr:".concat(itemId)
                        : pickMode ? "words:".concat(itemId) : itemId;
                if (windows.get(windowId) != null) {
                    focusWindow(windowId, true);
                } else {
                    refreshWindows();
                    ActionCallback2 ocrLaunchTask = new ActionCallback2(this, windowId, (byte) 0);
                    ActionCallback2 plugWindow2 = new ActionCallback2(this, windowId, (byte) 1);
                    ActionCallback2 onClose = new ActionCallback2(this, windowId, (byte) 2);
                    SessionHandle clipPreviewWindow = pickMode
                            ? new WordPickerWindow(this, scope, windowId, itemId, ocr, nextWindowId++, ocrLaunchTask, plugWindow2, onClose)
                            : new ClipPreviewWindow(this, scope, itemId, intent.getIntExtra("preview_index", 0), this.nextWindowId++, ocrLaunchTask, plugWindow2, onClose);
                    windows.put(windowId, clipPreviewWindow);
                    try {
                        clipPreviewWindow.start();
                    } catch (Throwable e) {
                        Log.e("ClipPreviewWindow", "Unable to open preview", e);
                        closeWindow(windowId);
                        Toast.makeText(this, R.string.preview_window_failed, Toast.LENGTH_SHORT).show();
                    }
                }
                if (!windows.isEmpty()) {
                    updateNotification();
                }
            }
        } else {
            // Nothing can be opened: still release the plugin session, and stop if no window is open.

            if (sessionId != 0L) {
                // The plugin session is released even though no window opens, so it is not left
                // held.
                Context appContext = getApplicationContext();
                ((AppComponent) (PluginEntryPoint) ApplicationLookup.resolveFromApplication(appContext, PluginEntryPoint.class)).getRepository().closeSession(sessionId);
            }

            if (windows.isEmpty())  {
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
            }

        }
        // The service is not recreated after the process is killed, and its windows are not
        // restored.
        return START_NOT_STICKY;
    }

    /** Updates an already-open window after pausing all windows; does nothing if no window has that key. */
    public final void focusWindow(String historyId, boolean flash) {
        SessionHandle window = windows.get(historyId);
        if (window == null) return;
        refreshWindows();
        Set<String> keys = windows.keySet();
        // The keys keep insertion order, so the last key belongs to the most recently opened
        // window. The second setState argument is true only when this window is not that one.
        if (!ViewDragCallback.areEqual(CollectionUtils.lastElement(keys), historyId)) {
            window.setState(flash, true);
        } else {
            window.setState(flash, false);
        }
    }

    /** Pauses every open window. */
    public final void refreshWindows() {
        for (SessionHandle window : windows.values()) {
            window.pause();
        }
    }

    /** Closes one window, stopping the service once the last is gone. [historyId] is the window's
     * map key. */
    public final void closeWindow(String historyId) {
        // An unknown key removes nothing, but the service still stops if no windows remain.
        SessionHandle window = windows.remove(historyId);
        if (window != null) {
            window.close();
        }
        if (windows.isEmpty()) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        } else {
            updateNotification();
        }
    }

    /**
     * Rebuilds the ongoing notification with the current window count and calls startForeground
     * again, which replaces the notification already shown under the same id.
     */
    public final void updateNotification() {
        // This is null when the package has no launch activity. The notification then has no tap
        // action.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
        builder.notification.icon = R.drawable.icon_toast_notification;
        builder.contentTitle = NotificationBuilder.toDisplayText(getString(R.string.preview_window_title));
        Resources resources = getResources();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = windows.size();
        int size = windows.size();
        // The count both selects the plural form and fills its placeholder, so 3 open windows read
        // as the "3" form.
        builder.contentText = NotificationBuilder.toDisplayText(resources.getQuantityString(R.plurals.preview_windows_open, size, formatArgs));
        builder.setFlag(2, true);
        builder.ongoing = true;
        builder.setFlag(8, true);
        builder.localOnly = true;
        if (launch != null) {
            builder.contentIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        startForeground(NOTIFICATION_ID, builder.build());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A copy is iterated, since a window that fails is closed and removed from the map.
        for (SessionHandle window : CollectionUtils.toList(windows.values())) {
            try {
                window.reset();
            } catch (Throwable e) {
                closeWindow(window.getKey());
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (previewHost != null) {
            previewHost.close();
        }
        CoroutineScopeKt.cancel(scope, null);
        // Windows are closed directly here rather than through closeWindow, which would call
        // stopSelf or post the notification again during destroy.
        for (SessionHandle window : windows.values()) {
            window.close();
        }
        windows.clear();
        super.onDestroy();
    }
}
