/*
 * Collects one of two flows for a DialogController, chosen by variant. Variant 0 receives
 * QuickPanelConfig values, and any other variant receives VisibilityState values. Config updates
 * are handed to updateConfiguration with both the old and new config before the new one is stored.
 * Visibility ordinal 0 shows the floating window and ordinal 1 hides it. Both window operations
 * run only on the main thread; a call from another thread posts a QuickPanelRunnable to the main
 * looper instead. Hiding also flushes a layout change that the layout coordinator held back.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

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
                // Passing the previous config before overwriting currentConfig lets
                // updateConfiguration compare the old and new values.
                this.manager.updateConfiguration(this.manager.currentConfig, quickPanelConfig);
                this.manager.currentConfig = quickPanelConfig;
                break;
            default:
                VisibilityState visibility = (VisibilityState) obj;
                final DialogController dialogController = this.manager;
                ConfigurationProvider quickPanelConfigManager = dialogController.configManager;
                LogUtil.logVerbose("Window state changed: " + visibility, "QuickPanelManager");
                int ordinal = visibility.ordinal();
                if (ordinal == 0) {
                    // The direction is read once here and again just before showing. If the config
                    // changed between the two reads, the animation controller is recreated below.
                    final AnimationDirection animationDirection = quickPanelConfigManager.getConfig().getAnimationDirection();
                    QuickPanelWindowState configState = dialogController.windowState;
                    // Window work must happen on the main thread; other threads go to the post in
                    // the else branch.
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        LogUtil.logVerbose("Attempting to show floating window: " + quickPanelConfigManager.getConfig(), "QuickPanelManager");
                        ScaledFrameLayout floatingView = dialogController.rootView;
                        // rootView and touchWindow must be set up beforehand. If either is null,
                        // the show is abandoned with an error log.
                        if (floatingView == null) {
                            LogUtil.logException("floatingView not initialized", "QuickPanelManager", null);
                        } else {
                            final SharedStateHolder windowManager = dialogController.touchWindow;
                            if (windowManager == null) {
                                LogUtil.logException("windowManager not initialized", "QuickPanelManager", null);
                            } else if (windowManager.flag) {
                                LogUtil.logVerbose("Window already displayed, refreshing layout", "QuickPanelManager");
                                dialogController.applyLayoutSnapshot("show-existing", null);
                            } else {
                                try {
                                    if (animationDirection != quickPanelConfigManager.getConfig().getAnimationDirection()) {
                                        AnimationDirection currentDirection = quickPanelConfigManager.getConfig().getAnimationDirection();
                                        LogUtil.logVerbose("Direction mismatch, resetting animator: " + animationDirection + "" + currentDirection, "QuickPanelManager");
                                        dialogController.recreateAnimationController();
                                    }
                                    AnimationController animationController = dialogController.animationController;
                                    // If animationController is null, nothing is shown and no
                                    // error is logged.
                                    if (animationController != null) {
                                        animationController.attach(floatingView);
                                        QuickPanelConfig config = quickPanelConfigManager.getConfig();
                                        // The window wraps its content in both dimensions and uses
                                        // the application-overlay type with a translucent pixel
                                        // format. It is placed using the config's animation
                                        // direction, the value 20 and the config's Y offset.
                                        if (windowManager.addFloatingView(floatingView, new WindowConfig(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowConfig.DEFAULT_FLAGS, PixelFormat.TRANSLUCENT, config.getAnimationDirection(), 20, config.getYOffset(), null, null, null, null, false))) {
                                            LogUtil.logVerbose("Floating window displayed successfully: " + quickPanelConfigManager.getConfig(), "QuickPanelManager");
                                            dialogController.applyLayoutSnapshot("show", null);
                                        } else {
                                            LogUtil.logException("Failed to display floating window", "QuickPanelManager", null);
                                            // A failed add, like an exception below, calls hide on
                                            // windowState with reason UNKNOWN.
                                            configState.hide(DismissReason.UNKNOWN);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.logError("Exception while displaying floating window: ", e.getMessage(), "QuickPanelManager", null);
                                    configState.hide(DismissReason.UNKNOWN);
                                }
                            }
                        }
                    } else {
                        // Off the main thread, variant 1 of QuickPanelRunnable is posted to the
                        // main looper and this branch returns at once.
                        new Handler(Looper.getMainLooper()).post(new QuickPanelRunnable(dialogController, (byte) 1));
                    }
                } else if (ordinal == 1) {
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        LogUtil.logVerbose("Hiding floating window", "QuickPanelManager");
                        SharedStateHolder windowManager = dialogController.touchWindow;
                        // The hide snapshot is applied only while the window is flagged as
                        // displayed.
                        if (windowManager != null && windowManager.flag) {
                            dialogController.applyLayoutSnapshot("hide", null);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new QuickPanelRunnable(dialogController, (byte) 0));
                    }
                    // This pending-layout step runs on the calling thread right away, even when
                    // the hide itself was posted to the main thread.
                    QuickPanelLayoutCoordinator quickPanelLayoutCoordinator = dialogController.layoutCoordinator;
                    // getClass serves only as a null check: it throws NullPointerException if
                    // layoutCoordinator is null.
                    quickPanelLayoutCoordinator.getClass();
                    // A set isShowing means a layout change was held back. It is applied with the
                    // tag "pending", then the flag and the stored configuration are cleared so it
                    // runs once.
                    if (quickPanelLayoutCoordinator.isShowing) {
                        LogUtil.logVerbose("Handling pending layout change", "QuickPanelLayoutCoordinator");
                        dialogController.performLayoutChange(quickPanelLayoutCoordinator.lastConfiguration, "pending");
                        quickPanelLayoutCoordinator.isShowing = false;
                        quickPanelLayoutCoordinator.lastConfiguration = null;
                    }
                    dialogController.pendingLayout = null;
                } else {
                    // Any other ordinal goes to Unreachable.fail, and emit then returns null
                    // instead of Unit.
                    Unreachable.fail();
                    unit = null;
                }
                break;
        }
        return unit;
    }
}
