/*
 * Decides what to do with an intent's URL and reports it as a RouteResult that tells whether an
 * activity was started. route tries an install-link parse first, classifies the scheme with
 * SchemeAction.resolve, then applies its gates in a fixed order: rejection, plain browser links,
 * the optional links switch and rate limit, the test host, install links, and last a deeplink
 * command that is parsed and dispatched. The rate limiter's last pass time and the lazy
 * DeeplinkManager are shared by every call.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.AppCommand;
import app.welrizo.sdk.ClipException;
import app.welrizo.sdk.CollectionRef;
import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.sdk.InstallLink;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.QuickInputMode;
import app.welrizo.v1.App;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.settings.ActionRunActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.UrlSchemeTestActivity;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes the URL carried by an intent to a browser, the plugin installer,
 * the test handlers (for the in-app scheme tester only) or an application deeplink command.
 */
public final class UrlSchemeRouter {

    /**
     * Single instance for the instance method tryInstallLink; route and openInBrowser are static.
     */
    public static final UrlSchemeRouter INSTANCE = new UrlSchemeRouter();
    /**
     * Read with getValue only for parsing; encoding during dispatch uses fresh DeeplinkManager
     * objects.
     */
    public static final SynchronizedLazy deeplinkManager = new SynchronizedLazy(new SystemQuery((byte) 9));
    /**
     * Its delegate is used as a ThrottleClock whose lastTime is static state, so the
     * one-per-second limit spans every activity that routes links.
     */
    public static final DelegateHolder2 rateLimiter = new DelegateHolder2((byte) 4);

    public static RouteResult route(
            Activity activity,
            Intent data,
            boolean enableRateLimiting
    ) {
        Uri rawUri = data.getData();

        InstallLink installLink = null;
        if (rawUri != null) {
            String urlStr = rawUri.toString();
            urlStr.getClass();
            // A parse failure is swallowed and leaves installLink null, so the URL is then judged
            // by its scheme alone.
            try {
                installLink = Welrizo_kitKt.parseInstallLink(urlStr);
            } catch (Exception ignored) {
            }
        }

        String scheme = rawUri != null ? rawUri.getScheme() : null;
        // resolve is told whether an install link parsed, so the same scheme can resolve
        // differently for install links.
        SchemeAction action = SchemeAction.resolve(scheme, installLink != null);

        // A missing data URI always fails; the log then shows a null scheme.
        if (rawUri == null || action == SchemeAction.REJECT) {
            LogUtil.logDebug("Invalid URL scheme: " + scheme, "UrlSchemeRouter");
            return RouteResult.FAILED;
        }

        if (action == SchemeAction.BROWSER) {
            return openInBrowser(activity, rawUri);
        }

        if (enableRateLimiting) {
            LinksFlagCoroutine flagCoroutine = new LinksFlagCoroutine(activity, null, (byte) 1);
            boolean linksEnabled;
            try {
                // runBlocking holds the calling thread until the links flag has been read.
                linksEnabled = (boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, flagCoroutine);
            } catch (InterruptedException e) {
                // Java needs the checked exception handled; it still ends the routing.
                throw new RuntimeException(e);
            }
            DelegateHolder2 limiter = rateLimiter;
            RateLimitState state;
            if (!linksEnabled) {
                state = RateLimitState.OFF;
            } else {
                // At most one link per second passes.
                ThrottleClock throttle = (ThrottleClock) limiter.delegate;
                // Locking the throttle keeps two concurrent routes from both passing in one
                // second. E.g. a pass at 10000 ms makes a link at 10600 TOO_FAST, while one at
                // 11000 passes and moves lastTime there; refused links leave lastTime as it was.
                synchronized (throttle) {
                    long now = ((Number) ((ClockSource) throttle.clock).now()).longValue();
                    Long last = (Long) throttle.lastTime;
                    if (last == null || now - last >= 1000L) {
                        throttle.lastTime = now;
                        state = RateLimitState.PASS;
                    } else {
                        state = RateLimitState.TOO_FAST;
                    }
                }
            }

            switch (state) {
                case OFF:
                    LogUtil.logDebug("Link ignored: links are turned off", "UrlSchemeRouter");
                    // With links turned off, https links still open in the browser; every other
                    // scheme is ignored.
                    if (ViewDragCallback.areEqual(rawUri.getScheme(), "https")) {
                        return openInBrowser(activity, rawUri);
                    }
                    return RouteResult.IGNORED;
                case TOO_FAST:
                    LogUtil.logDebug("Link ignored: more than one a second", "UrlSchemeRouter");
                    return RouteResult.IGNORED;
                case PASS:
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }

        String host = rawUri.getHost();

        // The test host is handled before install links and deeplinks, so a test URL never reaches
        // them.
        if (ViewDragCallback.areEqual(host, "test")) {
            // The test routes serve the in-app scheme tester (not exported) only, never a link
            // from outside the app.
            if (!(activity instanceof UrlSchemeTestActivity)) {
                return RouteResult.FAILED;
            }
            // Only the sms segment is known; any other or a missing first segment is logged and
            // fails.
            String firstSegment = CollectionUtils.firstOrNull(rawUri.getPathSegments());
            RouteResult testResult;
            if (ViewDragCallback.areEqual(firstSegment, "sms")) {
                String message = rawUri.getQueryParameter("message");
                // A missing or blank message fails without opening anything.
                if (message == null || StringUtils.isBlank(message)) {
                    LogUtil.logException("Test SMS URL missing message parameter", "UrlSchemeRouter", null);
                    testResult = RouteResult.FAILED;
                } else {
                    String sender = rawUri.getQueryParameter("sender");
                    if (sender == null) {
                        sender = "TestSender";
                    }
                    // Defaults apply when the query omits sender or app; sender only appears in
                    // log text, while senderApp shapes the clip source.
                    String senderApp = rawUri.getQueryParameter("senderApp");
                    if (senderApp == null) {
                        senderApp = "app.welrizo.test";
                    }
                    // Only the message length and whether sender and app are present are logged,
                    // not their text.
                    LogUtil.logDebug(
                            "Handling test SMS: messageLength=" + message.length()
                                    + ", hasSender=" + (!StringUtils.isBlank(sender))
                                    + ", hasSenderApp=" + (!StringUtils.isBlank(senderApp)),
                            "UrlSchemeRouter");
                    Context applicationContext = activity.getApplicationContext();
                    if (StringUtils.isBlank(message)) {
                        LogUtil.logWarn("Test SMS message is empty, ignoring", "SmsManager");
                    } else if (!SmsClipHandler.enabled) {
                        LogUtil.logVerbose("SMS source is disabled, ignoring test message", "SmsManager");
                    } else {
                        Object contentResult;
                        // A construction error is caught into a Failure2 so exceptionOrNull can
                        // pick it out; on error the content becomes null and the message is
                        // skipped.
                        try {
                            contentResult = ClipboardKt.newClipContentFromPlainText(message);
                        } catch (Throwable throwable) {
                            contentResult = new Failure2(throwable);
                        }
                        Throwable error = Result2.exceptionOrNull(contentResult);
                        if (error != null) {
                            LogHelper.logError("Error creating clip content from test SMS message: ",
                                    error.getMessage(), "SmsManager", null);
                            contentResult = null;
                        }
                        ClipContent content = (ClipContent) contentResult;
                        if (content == null) {
                            LogUtil.logWarn("Invalid test SMS message content, skipping", "SmsManager");
                        } else {
                            ClipSource source = ClipUtilsKt.sourceForSms(ClipSource.Companion, applicationContext, senderApp);
                            Clip clip = new Clip(source, content);
                            ConcurrentHashMap rules = FeatureRuleManager.managers;
                            // Clips the rule managers reject are logged and dropped here.
                            if (!FeatureRuleManager.shouldKeepClip(clip)) {
                                LogUtil.logVerbose("Test SMS content filtered by FeatureRuleManager. Sender: "
                                        .concat(sender), "SmsManager");
                            } else {
                                // The clip work runs in the app-wide scope, not tied to this
                                // activity, which moves to the main screen right after.
                                CoroutineLauncher.launch(App.appScope, null, null,
                                        new SuspendBlock(applicationContext, message, source, content, null,
                                                (byte) 21), 3);
                            }
                        }
                    }
                    // Every accepted test message reaches this point, even when it was skipped as
                    // disabled, invalid or filtered, so the result is still success with activity.
                    // NEW_TASK with CLEAR_TOP brings an existing main screen forward and drops
                    // activities above it.
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(mainIntent);
                    return RouteResult.SUCCESS_WITH_ACTIVITY;
                }
            } else {
                LogHelper.logError("Unknown test route: ", firstSegment, "UrlSchemeRouter", null);
                testResult = RouteResult.FAILED;
            }
            return testResult;
        }

        // Install links are handled only after the rate limit and test checks, and open the plugin
        // install screen.
        if (installLink != null) {
            LogUtil.logVerbose("Install link accepted", "UrlSchemeRouter");
            TypedAdapter.openPluginInstall(activity, installLink);
            return RouteResult.SUCCESS_WITH_ACTIVITY;
        }

        AppCommand command = null;
        try {
            // parse() declares no checked exceptions; this lets the ClipException catch compile.
            if (false) {
                throw (ClipException) null;
            }
            // A ClipException is logged as a validation error and anything else as an unexpected
            // failure; both leave command null, which fails below.
            DeeplinkManager manager = (DeeplinkManager) deeplinkManager.getValue();
            String uriStr = rawUri.toString();
            uriStr.getClass();
            command = manager.parse(uriStr);
        } catch (ClipException exception) {
            LogHelper.logError("Deeplink parameter validation failed: ", exception.getMessage(), "UrlSchemeRouter", null);
        } catch (Exception exception) {
            LogHelper.logError("Unexpected deeplink parse failure: ", exception.getMessage(), "UrlSchemeRouter", null);
        }

        if (command == null) {
            LogUtil.logException("Deeplink command parse failed", "UrlSchemeRouter", null);
            return RouteResult.FAILED;
        }

        // Only the command's class name is logged, not its contents.
        LogUtil.logDebug("Parsed deeplink command: "
                + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName(), "UrlSchemeRouter");

        ActionEvent event;
        // Each command is wrapped in an event and the events are dispatched in a second chain, so
        // a new command kind needs a branch in both.
        if (command instanceof AppCommand.OpenQuickInput) {
            event = new OpenQuickInputEvent((AppCommand.OpenQuickInput) command);
        } else if (command instanceof AppCommand.OpenClipHistory) {
            event = new OpenClipHistoryEvent((AppCommand.OpenClipHistory) command);
        } else if (command instanceof AppCommand.CopyToClipboard) {
            event = new CopyToClipboardEvent((AppCommand.CopyToClipboard) command);
        } else if (command instanceof AppCommand.QuickCopy) {
            event = new QuickCopyEvent((AppCommand.QuickCopy) command);
        } else if (command instanceof AppCommand.CleanupHistory) {
            event = new CleanupHistoryEvent((AppCommand.CleanupHistory) command);
        } else {
            Unreachable.fail();
            return null;
        }

        RouteResult dispatchResult;
        if (event instanceof OpenQuickInputEvent) {
            AppCommand.OpenQuickInput openQuickInput = ((OpenQuickInputEvent) event).command;
            QuickInputMode mode = openQuickInput.getMode();
            String filter = openQuickInput.getFilter();
            LogUtil.logVerbose("collection=" + openQuickInput.getCollection(), "ActionDispatcher");
            Objects.toString(mode);

            // DEFAULT mode turns on quick search and picks the quick input window; every other
            // mode uses the search-bar window. An empty filter is passed as null.
            boolean isQuickSearch = openQuickInput.getMode() == QuickInputMode.DEFAULT;
            String finalFilter = null;
            if (filter != null && filter.length() > 0) {
                finalFilter = filter;
            }
            Context applicationContext = activity.getApplicationContext();
            DisplayMode displayMode;
            if (openQuickInput.getMode() == QuickInputMode.DEFAULT) {
                displayMode = DisplayMode.QUICK_INPUT_WINDOW;
            } else {
                displayMode = DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW;
            }
            // The quick input is launched on the UI scope and route starts no activity itself,
            // hence success without activity.
            CoroutineLauncher.launch(DispatcherScopes.uiScope, null, null, new QuickInputDispatch(
                    applicationContext, finalFilter, isQuickSearch, displayMode, openQuickInput, null), 3);
            dispatchResult = RouteResult.SUCCESS_WITHOUT_ACTIVITY;

        } else if (event instanceof OpenClipHistoryEvent) {
            AppCommand.OpenClipHistory openClipHistory = ((OpenClipHistoryEvent) event).command;
            LogUtil.logVerbose("Handling clip history command: " + openClipHistory, "ActionDispatcher");
            String filter = openClipHistory.getFilter();
            CollectionRef collection = openClipHistory.getCollection();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY", true);
            // An empty filter adds no search extra.
            if (filter != null && filter.length() != 0) {
                intent.putExtra("search_keyword", filter);
            }
            if (collection != null) {
                // Both collection kinds share the collection_ref extra; collection_ref_type 1
                // marks an id and 2 a name.
                if (collection instanceof CollectionRef.Id) {
                    intent.putExtra("collection_ref_type", 1);
                    intent.putExtra("collection_ref", ((CollectionRef.Id) collection).getId());
                } else if (collection instanceof CollectionRef.Name) {
                    intent.putExtra("collection_ref_type", 2);
                    intent.putExtra("collection_ref", ((CollectionRef.Name) collection).getName());
                } else {
                    Unreachable.fail();
                    return null;
                }
            }
            activity.startActivity(intent);
            // The routing activity finishes once the main screen is started.
            activity.finish();
            dispatchResult = RouteResult.SUCCESS_WITH_ACTIVITY;

        } else if (event instanceof CopyToClipboardEvent) {
            AppCommand.CopyToClipboard copyToClipboard = ((CopyToClipboardEvent) event).command;
            // Copy, quick copy and cleanup commands are encoded back to a string by a fresh
            // DeeplinkManager and passed to openActionRun; unlike clip history, the routing
            // activity is left open.
            CameraUtils.openActionRun(activity, new DeeplinkManager().encode(copyToClipboard));
            dispatchResult = RouteResult.SUCCESS_WITH_ACTIVITY;

        } else if (event instanceof QuickCopyEvent) {
            AppCommand.QuickCopy quickCopy = ((QuickCopyEvent) event).command;
            CameraUtils.openActionRun(activity, new DeeplinkManager().encode(quickCopy));
            dispatchResult = RouteResult.SUCCESS_WITH_ACTIVITY;

        } else if (event instanceof CleanupHistoryEvent) {
            AppCommand.CleanupHistory cleanupHistory = ((CleanupHistoryEvent) event).command;
            CameraUtils.openActionRun(activity, new DeeplinkManager().encode(cleanupHistory));
            dispatchResult = RouteResult.SUCCESS_WITH_ACTIVITY;

        } else {
            Unreachable.fail();
            return null;
        }

        return dispatchResult;
    }

    public static RouteResult openInBrowser(Activity activity, Uri rawUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, rawUri);
        // The browser selector lets only an app in the browser category take the link, and
        // NEW_TASK starts it in its own task.
        intent.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return RouteResult.SUCCESS_WITH_ACTIVITY;
        } catch (ActivityNotFoundException exception) {
            LogUtil.logException("No browser for a web link", "UrlSchemeRouter", null);
            return RouteResult.FAILED;
        }
    }

    /** Returns true if the url is an install link and was handed to the plugins screen. */
    public final boolean tryInstallLink(Context context, String url) {
        // getClass on a null context or url throws NullPointerException before any work.
        context.getClass();
        url.getClass();
        String trimmedUrl = StringUtils.trim(url).toString();
        trimmedUrl.getClass();

        InstallLink installLink = null;
        try {
            installLink = Welrizo_kitKt.parseInstallLink(trimmedUrl);
        } catch (Exception ignored) {
        }

        if (installLink != null) {
            String schemeStr = StringUtils.substringBefore(trimmedUrl, ':', trimmedUrl).toLowerCase(Locale.ROOT);
            schemeStr.getClass();
            // A parsed link still counts only if its scheme resolves to INSTALL.
            if (SchemeAction.resolve(schemeStr, true) != SchemeAction.INSTALL) {
                installLink = null;
            }
        }

        if (installLink == null) {
            return false;
        }
        TypedAdapter.openPluginInstall(context, installLink);
        return true;
    }
}
