package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The accessibility service's event core (WelrizoAccessibilityService.onAccessibilityEvent). Each
 * event goes first to the raw listeners ([eventFilters]), then through the event bus onto the
 * queue that the event handlers collect. The quick input code handler is built here; the quick
 * input event handler is mounted later ([delegate], SuspendTaskCoroutine kind 19).
 */
public final class AccessibilityEventManager {
    public final WelrizoAccessibilityService host;
    /** The handlers' scope, on the service's scope. */
    public final ContextScope config;
    /** Gets the quick input window manager (AppContainer.getQuickInputWindowManager). */
    public final Function0 quickInputWindowManager;
    public final AvatarHolder autoClickManager;
    public final CopyEventHandler copyEventHandler;
    public final KeyboardMonitor keyboardMonitor;
    public final SystemUiFilter systemUiFilter;
    public final AccessibilityEventQueue eventQueue;
    public final AccessibilityEventBus eventBus;
    public final List<AccessibilityEventListener> eventFilters = new CopyOnWriteArrayList<>();
    public final ArrayList<EventHandler> handlers = new ArrayList<>();
    /** The quick input event handler once mounted; at most one per manager. */
    public EventHandler delegate;
    public volatile boolean started;
    /** How many events arrived while started (the service counts them). */
    public long lastEventTime;

    public AccessibilityEventManager(WelrizoAccessibilityService host, CoroutineScope scope, Function0 quickInputWindowManager, AvatarHolder autoClickManager, CopyEventHandler copyEventHandler, KeyboardMonitor keyboardMonitor, SystemUiFilter systemUiFilter) {
        this.host = host;
        this.config = new ContextScope(scope.getCoroutineContext());
        this.quickInputWindowManager = quickInputWindowManager;
        this.autoClickManager = autoClickManager;
        this.copyEventHandler = copyEventHandler;
        this.keyboardMonitor = keyboardMonitor;
        this.systemUiFilter = systemUiFilter;
        this.eventQueue = new AccessibilityEventQueue();
        this.eventBus = new AccessibilityEventBus(this.eventQueue, systemUiFilter);
        // The keyboard's height follows the input method window whenever the windows change.
        this.eventFilters.add(new AccessibilityEventListener() {
            @Override
            public void onAccessibilityEvent(AccessibilityEvent event) {
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOWS_CHANGED) {
                    updateKeyboardHeight();
                }
            }
        });
        this.handlers.add(new QuickInputCodeHandler(this.eventQueue, this.config));
    }

    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        int size = this.handlers.size();
        for (int i = 0; i < size; i++) {
            EventHandler handler = this.handlers.get(i);
            try {
                handler.start();
            } catch (Exception e) {
                LogUtil.logException(handler.getClass().getSimpleName() + " failed to start: " + e.getMessage(), "AccessibilityEventManager", e);
            }
        }
        LogUtil.logDebug("Event manager started, handlers: " + size, "AccessibilityEventManager");
    }

    /** Height of the input method window on screen; 0 while none is shown. */
    public final void updateKeyboardHeight() {
        int height = 0;
        List<AccessibilityWindowInfo> windows = this.host.getWindows();
        for (AccessibilityWindowInfo window : windows) {
            if (window.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                window.getBoundsInScreen(this.keyboardMonitor.bounds);
                height = this.keyboardMonitor.bounds.height();
            }
        }
        this.keyboardMonitor.updateHeight(height);
    }
}
