/*
 * Provides plugins with clipboard, locale, notifications, URL opening and a key-value secret
 * store. Clipboard and URL tasks go through runOnMainThread, which runs them inline on the main
 * thread or posts them there and blocks up to two seconds; secret tasks run on the caller's thread
 * via callSecret. Failures surface as PlatformFailure.Message with short text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import app.welrizo.sdk.PlatformFailure;
import app.welrizo.sdk.PluginPlatform;
import app.welrizo.v1.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PluginPlatformImpl implements PluginPlatform {

    /**
     * Shared by all instances; each notification takes the next value to build its id.
     */
    public static final AtomicInteger notificationCounter = new AtomicInteger();
    public final Context appContext;
    public final Handler mainHandler;
    public final NotificationChannels host;
    public final TaggedDelegate secretStore;

    public PluginPlatformImpl(Context appContext, NotificationChannels host) {
        TaggedDelegate taggedDelegate = new TaggedDelegate(appContext);
        host.getClass();
        this.host = host;
        this.secretStore = taggedDelegate;
        // Keeps the application context, not the given one, and a handler on the main looper for
        // posting tasks.
        this.appContext = appContext.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final Object runOnMainThread(Action action) {
        try {
            // Running inline on the main thread avoids blocking on a queue that this same thread
            // would have to drain.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return action.run();
            }
            java.util.concurrent.Callable taskCallable = action::invoke;
            FutureTask futureTask = new FutureTask(taskCallable);
            this.mainHandler.post(futureTask);
            try {
                // Waits at most 2000 ms; on timeout the task is cancelled without interrupting it.
                // A PlatformFailure from the task is rethrown as is; any other cause is reported
                // by its simple class name, or as failed when there is none.
                return futureTask.get(2000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                futureTask.cancel(false);
                throw new PlatformFailure.Message("the app did not answer in time");
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                PlatformFailure platformFailure = cause instanceof PlatformFailure ? (PlatformFailure) cause : null;
                if (platformFailure != null) {
                    throw platformFailure;
                }
                Throwable cause2 = e.getCause();
                throw new PlatformFailure.Message(cause2 != null ? cause2.getClass().getSimpleName() : "failed");
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, including the PlatformFailures built above.
            throw sneakyThrow(thrown);
        }
    }

    public final String readClipboard(ClipboardManager clipboardManager) {
        ClipData primaryClip;
        ClipData.Item itemAt;
        CharSequence text;
        String string;
        // Returns null when there is no clip, no items, a null first item, text that cannot be
        // coerced, or empty text; only the first item is read.
        return ((primaryClip = clipboardManager.getPrimaryClip()) == null || primaryClip.getItemCount() <= 0 || (itemAt = primaryClip.getItemAt(0)) == null || (text = itemAt.coerceToText(this.appContext)) == null || (string = text.toString()) == null || string.length() <= 0) ? null : string;
    }

    @Override
    public final String clipboardReadText() {
        return (String) runOnMainThread(new CameraQuirkTask(this, (byte) 3));
    }

    @Override
    public final void clipboardWriteText(String text) throws PlatformFailure.Message {
        text.getClass();
        // Empty text is rejected before the clipboard service is looked up.
        if (text.length() == 0) {
            throw new PlatformFailure.Message("nothing to copy");
        }
        Object systemService = this.appContext.getSystemService("clipboard");
        systemService.getClass();
        runOnMainThread(new UiActionTask((ClipboardManager) systemService, text, (byte) 5));
    }

    @Override
    public final String locale() {
        LocaleList locales = LocaleUtils.defaultLocales;
        // Uses the first default locale as a BCP 47 tag, such as en-US.
        Locale defaultLocale = LocaleUtils.defaultLocales.get(0);
        defaultLocale.getClass();
        String languageTag = defaultLocale.toLanguageTag();
        languageTag.getClass();
        return languageTag;
    }

    @Override
    public final boolean notificationsPermitted() {
        Context context = this.appContext;
        context.getClass();
        return BackgroundAccessChecker.canPostNotifications(context);
    }

    @Override
    public final void notify(String title, String message) {
        title.getClass();
        message.getClass();
        NotificationChannels notificationChannels = this.host;
        // The plugins channel is created before the builder that targets its id.
        notificationChannels.createPluginsChannel();
        NotificationBuilder notificationBuilder = new NotificationBuilder(notificationChannels.context, "welrizo_plugins_v1");
        notificationBuilder.notification.icon = R.drawable.icon_data_type_sync_cloud_notification;
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        notificationBuilder.setContentText(message);
        TaggedHolder style = new TaggedHolder((byte) 3, false);
        style._secondary = NotificationBuilder.limitCharSequenceLength(message);
        notificationBuilder.setStyle(style);
        notificationBuilder.priority = 0;
        // Flag 16 is auto-cancel, so tapping the notification removes it.
        notificationBuilder.setFlag(16, true);
        try {
            // Ids cycle from 1342177280 to 1342178279: counter 1003 maps to 1342177283 and
            // replaces the one posted at counter 3. A SecurityException drops the notification
            // silently.
            notificationChannels.notificationManager.notify(1342177280 + (notificationCounter.getAndIncrement() % 1000), notificationBuilder.build());
        } catch (SecurityException e) {
        }
    }

    @Override
    public final void openUrl(String url) {
        url.getClass();
        runOnMainThread(new SecretLoader(this, url, (byte) 2));
    }

    @Override
    public final boolean secretDelete(String key) throws PlatformFailure.Message {
        key.getClass();
        // The task's result is unboxed from Boolean; store errors arrive as
        // PlatformFailure.Message.
        return ((Boolean) callSecret(new SecretLoader(this, key, (byte) 0))).booleanValue();
    }

    @Override
    public final String secretGet(String key) throws PlatformFailure.Message {
        key.getClass();
        return (String) callSecret(new SecretLoader(this, key, (byte) 1));
    }

    @Override
    public final List secretKeys() throws PlatformFailure.Message {
        try {
            TaggedDelegate store = this.secretStore;
            List list;
            // Reads the key set while holding the store's monitor. Any exception becomes a message
            // such as the secret store failed: ClassCastException.
            synchronized (store) {
                list = CollectionUtils.toList(((SharedPreferences) store.delegate).getAll().keySet());
            }
            return list;
        } catch (Exception exc) {
            throw new PlatformFailure.Message("the secret store failed: ".concat(exc.getClass().getSimpleName()));
        }
    }

    @Override
    public final void secretSet(String key, String value) throws PlatformFailure.Message {
        key.getClass();
        value.getClass();
        callSecret(new TaskDispatcher2(this, key, value, (byte) 1));
    }

    /**
     * Runs on the calling thread, not the main thread; only Exception subclasses are wrapped, so
     * Errors pass through.
     */
    public static Object callSecret(Action action) throws PlatformFailure.Message {
        try {
            return action.run();
        } catch (Exception exc) {
            throw new PlatformFailure.Message("the secret store failed: ".concat(exc.getClass().getSimpleName()));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
