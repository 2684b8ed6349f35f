package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.CollectionsKt;

/**
 * Field types depend on the constructor used. handleNode needs the no-argument one, and
 * isBillingOverrideTesting needs a Context in context.
 */
public final class AutoClickManager {
    public static final AppHelper defaultScope = new AppHelper((byte) 9);
    public static volatile AutoClickManager instance;
    public final Object context;
    public volatile Object lastWindowHash;
    public volatile Object timestamp;

    public AutoClickManager(Object obj) {
        this.context = obj;
    }

    public AutoClickManager() {
        this.lastWindowHash = new AtomicInteger(0);
        this.timestamp = new AtomicLong(0);
        this.context = new ArrayList();
    }

    public AutoClickManager(Looper looper, k09 listener, String str) {
        this.context = new cv2(looper);
        this.lastWindowHash = listener;
        ye9.d(str);
        this.timestamp = new qd3(listener, str);
    }

    public AutoClickManager(LazyProvider lazyProvider) {
        this.lastWindowHash = new CollectionOpenRuleManager((byte) 28);
        this.timestamp = new StateStore();
        this.context = new ArrayList();
        lazyProvider.addListener(new ManagerObserver(this));
    }

    public final void handleNode(AccessibilityNodeInfo info) {
        boolean valid;
        try {
            // A node whose class name is null or cannot be read is treated as invalid and ignored.
            valid = info.getClassName() != null;
        } catch (Exception e) {
            LogFormatter.logError("\u68c0\u67e5\u8282\u70b9\u6709\u6548\u6027 \u65f6\u53d1\u751f\u5f02\u5e38: ", e.getMessage(),
                    "AutoClickManager");
            valid = false;
        }
        if (!valid) {
            LogUtil.logInfo("\u8282\u70b9\u65e0\u6548", "AutoClickManager");
            return;
        }
        // A window is identified by the hash of its class name, text and package name
        int windowHash;
        try {
            CharSequence className = info.getClassName();
            String classText = className == null ? null : className.toString();
            if (classText == null) {
                classText = "";
            }
            CharSequence text = info.getText();
            String nodeText = text == null ? null : text.toString();
            if (nodeText == null) {
                nodeText = "";
            }
            CharSequence packageName = info.getPackageName();
            String packageText = packageName == null ? null : packageName.toString();
            if (packageText == null) {
                packageText = "";
            }
            // Parts are joined without a separator, so "ab"+"c"+"x" and "a"+"bc"+"x" produce the
            // same hash.
            windowHash = (classText + nodeText + packageText).hashCode();
        } catch (Exception e) {
            LogFormatter.logError("\u8ba1\u7b97\u7a97\u53e3\u54c8\u5e0c \u65f6\u53d1\u751f\u5f02\u5e38: ", e.getMessage(),
                    "AutoClickManager");
            // The fallback 0 equals the initial lastWindowHash, so such nodes are skipped until
            // some window has been handled.
            windowHash = 0;
        }
        // Skip a dialog whose window was already handled
        if (windowHash == ((AtomicInteger) this.lastWindowHash).get()) {
            LogUtil.logVerbose("\u5f39\u6846\u5df2\u5904\u7406\u8fc7\uff0c\u8df3\u8fc7", "AutoClickManager");
            return;
        }
        List handlers = CollectionsKt.sortedWith((ArrayList) this.context, new PriorityComparator((byte) 10));
        boolean handled = false;
        // Handlers are tried in sorted order until one of them handles the node
        for (Object item : handlers) {
            DialogHandler handler = (DialogHandler) item;
            boolean result;
            try {
                result = handler.handle(info);
                if (result) {
                    LogUtil.logDebug("\u5904\u7406\u5668" + "LogPermissionHandler" + "\u6210\u529f\u5904\u7406\u5f39\u6846",
                            "AutoClickManager");
                }
            } catch (Exception e) {
                // An exception from one handler counts as not handled, and the next handler is
                // then tried.
                LogFormatter.logError("\u5904\u7406\u5668LogPermissionHandler \u65f6\u53d1\u751f\u5f02\u5e38: ",
                        e.getMessage(), "AutoClickManager");
                result = false;
            }
            if (result) {
                handled = true;
                break;
            }
        }
        // lastWindowHash changes only after a handler succeeds, so an unhandled window is offered
        // again on the next event.
        if (handled) {
            ((AtomicInteger) this.lastWindowHash).set(windowHash);
            LogUtil.logDebug("\u6210\u529f\u5904\u7406\u5f39\u6846\uff0c\u7a97\u53e3\u54c8\u5e0c: " + windowHash,
                    "AutoClickManager");
        }
    }

    public final boolean isBillingOverrideTesting() {
        try {
            Context context2 = (Context) this.context;
            // Flag 128 is PackageManager.GET_META_DATA. Any failure, including an absent meta-data
            // bundle, logs and returns false.
            return context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 128).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            as7.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
