package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.accessibilityservice.AccessibilityGestureEvent;
import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.welrizo.v1.App;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class WelrizoAccessibilityService extends AccessibilityService implements ReadyCheck {

    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 10, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public static final kotlinx.coroutines.flow.SharedFlow<kotlin.Unit> eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);

    public static WelrizoAccessibilityService instance = null;

    public static final CoroutineScope serviceScope;

    public static volatile boolean connected = false;

    public Job startupJob;

    public AccessibilityEventManager eventManager;

    public final Lazy configLazy = LazyKt.lazy(new ServiceComponentProvider(this, (byte) 1));

    public final Lazy dataStoreLazy = LazyKt.lazy(new PluginTaskRunner((byte) 2));

    public final Lazy autoClickLazy = LazyKt.lazy(new ServiceComponentProvider(this, (byte) 2));

    public final Lazy overlayStateLazy = LazyKt.lazy(new ServiceComponentProvider(this, (byte) 3));

    public final Lazy eventDispatchLazy = LazyKt.lazy(new ServiceComponentProvider(this, (byte) 0));

    static {
        serviceScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    @Override
    public final boolean isReady() {
        App app = App.instance;
        return !AppFlags.suspended;
    }

    public final String getActiveWindowPackageName() {
        try {
            AccessibilityNodeInfo rootNode = this.getRootInActiveWindow();
            if (rootNode != null) {
                AccessibilityNodeInfo packageNameChars = rootNode;

                CharSequence packageName = packageNameChars.getPackageName();
                if (packageName != null) {
                    return packageName.toString();
                }
            }
        } catch (Exception e) {
            LogHelper.logError("Failed to get active window package name: ", e.getMessage(), "WelrizoAccessibilityService", null);
        }
        return null;
    }

    public final KeyboardMonitor getOverlayState() {
        return (KeyboardMonitor) this.overlayStateLazy.getValue();
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (event != null) {
            AccessibilityEventManager accessibilityEventManager = this.eventManager;
            if (accessibilityEventManager != null && accessibilityEventManager.started) {
                accessibilityEventManager.lastEventTime++;
                System.currentTimeMillis();

                try {
                    for (AccessibilityEventListener filter : accessibilityEventManager.eventFilters) {
                        try {
                            filter.onAccessibilityEvent(event);
                        } catch (Exception e) {
                            LogUtil.logException("原始事件处理失败: " + e.getMessage(), "AccessibilityEventManager", e);
                        }
                    }
                    accessibilityEventManager.eventBus.post(event);
                } catch (Exception e) {
                    LogUtil.logException("分发事件失败: " + e.getMessage(), "AccessibilityEventManager", e);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ((AtomicInteger) ((AvatarHolder) this.autoClickLazy.getValue()).clickState.counter).set(0);
        LogUtil.logVerbose("", "AutoClickManager");

        QuickInputFloatWindowController controller = AppContainer.Companion.getInstance().quickInputWindow;
        if (controller == null) {
            controller = null;
        }

        if (controller != null) {
            controller.refreshLayout();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        connected = false;
        long startTime = System.currentTimeMillis();
        LogUtil.logDebug("无障碍服务已创建 " + this + "" + startTime + "]", "WelrizoAccessibilityService");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        connected = false;

        Job currentStartupJob = this.startupJob;
        if (currentStartupJob != null) {
            currentStartupJob.cancel(null);
        }
        this.startupJob = null;

        AvatarHolder autoClickManager = (AvatarHolder) this.autoClickLazy.getValue();
        autoClickManager.stop();
        autoClickManager.job.cancel(null);

        CopyEventHandler configManager = (CopyEventHandler) this.configLazy.getValue();
        configManager.source.getClass();
        LogUtil.logVerbose("Config update listener removed", "ConfigManager");
        configManager.ioDispatcher.cancel(null);

        CopyEventDetector detector = configManager.state;
        CoroutineScopeKt.cancel((CoroutineScope) detector.job, null);
        ((ConcurrentLinkedQueue) detector.store).clear();
        ((ConcurrentLinkedQueue) detector.extra).clear();
        detector.primary = null;
        LogUtil.logDebug("CopyEventDetector destroyed", "CopyEventDetector");

        KeyboardMonitor keyboardMonitor = getOverlayState();
        MutableStateFlow stateFlow = keyboardMonitor.mutableState;
        KeyboardState resetState = new KeyboardState(false, 0);
        stateFlow.getClass();
        stateFlow.setValue(resetState);
        keyboardMonitor.keyboardHeight = 0;
        keyboardMonitor.keyboardShown = false;

        AccessibilityEventManager eventManagerInstance = this.eventManager;
        if (eventManagerInstance != null && eventManagerInstance.started) {
            LogUtil.logDebug("停止事件管理器", "AccessibilityEventManager");
            eventManagerInstance.started = false;
            ArrayList handlers = eventManagerInstance.handlers;
            int size = handlers.size();
            int i = 0;
            while (i < size) {
                EventHandler handler = (EventHandler) handlers.get(i);
                i++;
                try {
                    handler.stop();
                    LogUtil.logVerbose(handler.getClass().getSimpleName() + "", "AccessibilityEventManager");
                } catch (Exception e) {
                    LogUtil.logException(handler.getClass().getSimpleName() + "" + e.getMessage(), "AccessibilityEventManager", e);
                }
            }
            eventManagerInstance.handlers.clear();
            LogUtil.logDebug("事件管理器已停止，总处理事件数: " + eventManagerInstance.lastEventTime, "AccessibilityEventManager");
        }
        this.eventManager = null;
        instance = null;
        EdgeHandleController controller = EdgeHandleController.INSTANCE;
        EdgeHandleController.scheduleUpdate();
        LogUtil.logDebug("无障碍服务已销毁 " + this, "WelrizoAccessibilityService");
    }

    @Override
    public final boolean onGesture(AccessibilityGestureEvent gestureEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LogUtil.logVerbose("Gesture detected: " + gestureEvent.getGestureId(), "WelrizoAccessibilityService");
        }
        return super.onGesture(gestureEvent);
    }

    @Override
    public final void onInterrupt() {
        LogUtil.logVerbose("Service interrupted", "WelrizoAccessibilityService");
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        LogUtil.logVerbose("Key event: " + event.getKeyCode() + ", action: " + event.getAction(), "WelrizoAccessibilityService");
        return super.onKeyEvent(event);
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        connected = true;
        long startTime = System.currentTimeMillis();
        LogUtil.logDebug("无障碍服务已连接 " + this + "" + startTime + "]", "WelrizoAccessibilityService");

        if (this.eventManager == null) {
            try {
                AppContainer appContainer = AppContainer.Companion.getInstance();
                AccessibilityEventManager eventManagerInstance = new AccessibilityEventManager(
                        this,
                        serviceScope,
                        new ActionHandler(0, appContainer, AppContainer.class, "getQuickInputWindowManager", "getQuickInputWindowManager()Lapp/welrizo/v1/ui/window/quick_input/inter/QuickInputFloatWindowManager;", 0, (byte) 11),
                        (AvatarHolder) this.autoClickLazy.getValue(),
                        (CopyEventHandler) this.configLazy.getValue(),
                        this.getOverlayState(),
                        (SystemUiFilter) this.dataStoreLazy.getValue()
                );
                eventManagerInstance.start();
                this.eventManager = eventManagerInstance;
                LogUtil.logDebug("✅ 核心无障碍事件架构初始化成功", "WelrizoAccessibilityService");
            } catch (Exception e) {
                LogUtil.logException("" + e.getMessage(), "WelrizoAccessibilityService", e);
            }
        }

        Job currentJob = this.startupJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        AtomicBoolean initialized = AppInitializer.initialized;
        Context applicationContext = this.getApplicationContext();
        AppInitializer.initialize(applicationContext);
        CoroutineScope jobScope = serviceScope;

        this.startupJob = CoroutineLauncher.launch(jobScope, null, null, new CoroutineTask(this, null, (byte) 12), 3);
        CoroutineLauncher.launch(jobScope, null, null, new MultiTaskContinuation2(2, null, (byte) 29), 3);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        LogUtil.logVerbose("Service unbound", "WelrizoAccessibilityService");
        return super.onUnbind(intent);
    }

    public static final void recycleNodes(ArrayDeque deque) {
        while (!deque.isEmpty()) {
            ((AccessibilityNodeInfo) deque.pop()).recycle();
        }
    }
}
