package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import android.os.Handler;
import android.os.Looper;

import app.welrizo.v1.bean.QuickPanelConfig;
import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuickPanelStateHandler implements FlowCollector {
    public final byte variant;
    public final DialogController manager;

    public QuickPanelStateHandler(DialogController dialogController, byte b) {
        this.variant = b;
        this.manager = dialogController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                QuickPanelConfig quickPanelConfig = (QuickPanelConfig) obj;
                this.manager.applyConfig(this.manager.currentConfig, quickPanelConfig);
                this.manager.currentConfig = quickPanelConfig;
                break;
            default:
                Visibility visibility = (Visibility) obj;
                final DialogController dialogController = this.manager;
                QuickPanelConfigManager quickPanelConfigManager = dialogController.configManager;
                LogUtil.logVerbose("Window state changed: " + visibility, "QuickPanelManager");
                int ordinal = visibility.ordinal();
                if (ordinal == 0) {
                    final AnimationDirection animationDirection = quickPanelConfigManager.getConfig().getAnimationDirection();
                    ConfigState2 configState = dialogController.configState;
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        LogUtil.logVerbose("Attempting to show floating window: " + quickPanelConfigManager.getConfig(), "QuickPanelManager");
                        ScaledFrameLayout floatingView = dialogController.floatingView;
                        if (floatingView == null) {
                            LogUtil.logException("floatingView not initialized", "QuickPanelManager", null);
                        } else {
                            final SharedStateHolder windowManager = dialogController.windowManager;
                            if (windowManager == null) {
                                LogUtil.logException("windowManager not initialized", "QuickPanelManager", null);
                            } else if (windowManager.isDisplayed) {
                                LogUtil.logVerbose("Window already displayed, refreshing layout", "QuickPanelManager");
                                dialogController.notifyState("show-existing", null);
                            } else {
                                try {
                                    if (animationDirection != quickPanelConfigManager.getConfig().getAnimationDirection()) {
                                        AnimationDirection currentDirection = quickPanelConfigManager.getConfig().getAnimationDirection();
                                        LogUtil.logVerbose("Direction mismatch, resetting animator: " + animationDirection + "" + currentDirection, "QuickPanelManager");
                                        dialogController.resetAnimator();
                                    }
                                    AnimationController animationController = dialogController.animationController;
                                    if (animationController != null) {
                                        animationController.attach(floatingView);
                                        QuickPanelConfig config = quickPanelConfigManager.getConfig();
                                        if (windowManager.addFloatingView(floatingView, new WindowConfig(0, 0, 0, 0, 0, config.getAnimationDirection(), 0, config.getYOffset(), null, null, null, null, false, 8031, null))) {
                                            LogUtil.logVerbose("Floating window displayed successfully: " + quickPanelConfigManager.getConfig(), "QuickPanelManager");
                                            dialogController.notifyState("show", null);
                                        } else {
                                            LogUtil.logException("Failed to display floating window", "QuickPanelManager", null);
                                            configState.update(DismissReason.UNKNOWN);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.logError("Exception while displaying floating window: ", e.getMessage(), "QuickPanelManager", null);
                                    configState.update(DismissReason.UNKNOWN);
                                }
                            }
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DeferredCall(dialogController, animationDirection, (byte) 7));
                    }
                } else if (ordinal == 1) {
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        LogUtil.logVerbose("Hiding floating window", "QuickPanelManager");
                        SharedStateHolder windowManager = dialogController.windowManager;
                        if (windowManager != null && windowManager.isDisplayed) {
                            dialogController.notifyState("hide", null);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new QuickPanelRunnable(dialogController, (byte) 0));
                    }
                    QuickPanelLayoutCoordinator quickPanelLayoutCoordinator = dialogController.layoutCoordinator;
                    quickPanelLayoutCoordinator.getClass();
                    if (quickPanelLayoutCoordinator.isShowing) {
                        LogUtil.logVerbose("Handling pending layout change", "QuickPanelLayoutCoordinator");
                        dialogController.applyLayout(quickPanelLayoutCoordinator.lastConfiguration, "pending");
                        quickPanelLayoutCoordinator.isShowing = false;
                        quickPanelLayoutCoordinator.lastConfiguration = null;
                    }
                    dialogController.pendingLayout = null;
                } else {
                    Unreachable.fail();
                    unit = null;
                }
                break;
        }
        return unit;
    }
}
