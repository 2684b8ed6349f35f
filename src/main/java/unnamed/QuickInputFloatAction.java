/*
 * Wraps a single operation on a quick-input floating-window controller, with the kind byte
 * choosing which one invoke performs. Most kinds call one controller method and return Unit. Kind
 * 12 instead returns a Boolean telling whether the panel may auto-show. Kinds 4, 9 and 15 share
 * the same layout refresh. Every unlisted kind falls to the default, which syncs the panel only
 * when the kind-12 condition holds.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.ui.window.quick_input.view.QuickInputWindowRootLayout;

import java.util.ArrayList;
import kotlin.Unit;

public final class QuickInputFloatAction implements Action {
    /**
     * Operation code, fixed at construction.
     */
    public final byte kind;
    public final QuickInputFloatWindowController controller;

    public QuickInputFloatAction(QuickInputFloatWindowController quickInputFloatWindowController, byte kind) {
        this.kind = kind;
        this.controller = quickInputFloatWindowController;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        final QuickInputFloatWindowController quickInputFloatWindowController = this.controller;
        switch (kind) {
            case 0:
                // Builds the window only once, and later invocations after initialization do
                // nothing.
                if (!quickInputFloatWindowController.isInitialized) {
                    quickInputFloatWindowController.refreshWindow(null);
                }
                return unit;
            case 2:
                quickInputFloatWindowController.applySetting("contentFit");
                return unit;
            case 4:
                QuickInputFloatWindowController.refreshLayout(quickInputFloatWindowController);
                return unit;
            case 5:
                // Toggles visibility by passing the inverse of the current hidden flag.
                quickInputFloatWindowController.setHidden(!quickInputFloatWindowController.config.hidden);
                return unit;
            case 6:
                Context context = quickInputFloatWindowController.context;
                try {
                    Intent intent = new Intent(context, MainActivity.class);
                    // Android requires NEW_TASK when startActivity is called from a context that
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Logger2.logError("Failed to open app home: ", e.getMessage(), "QuickInputFloatWindowController", null);
                    return unit;
                }
                quickInputFloatWindowController.close();
                return unit;
            case 9:
                QuickInputFloatWindowController.refreshLayout(quickInputFloatWindowController);
                return unit;
            case 11:
                // Any earlier refresh job is cancelled before the new one replaces it in
                // pendingJob, so repeated invocations don't leave several tracked jobs running.
                Job abstractDeferred = quickInputFloatWindowController.pendingJob;
                if (abstractDeferred != null) {
                    abstractDeferred.cancel(null);
                }
                quickInputFloatWindowController.pendingJob = CoroutineLauncher.launch(quickInputFloatWindowController.scope, null, null, new RefreshStorePurchaseRef(quickInputFloatWindowController, null, (byte) 17), 3);
                return unit;
            case 12:
                TransitionConfig stateConfig = quickInputFloatWindowController.config;
                // True only when all four hold: the source is a CollapsedState, the window is not
                // hidden, animation is on, and auto-show is not suppressed.
                return Boolean.valueOf((stateConfig.source instanceof CollapsedState) && !stateConfig.hidden && stateConfig.animated && !quickInputFloatWindowController.suppressAutoShow);
            case 15:
                QuickInputFloatWindowController.refreshLayout(quickInputFloatWindowController);
                return unit;
            case 18:
                quickInputFloatWindowController.rebuildViews();
                return unit;
            case 19:
                quickInputFloatWindowController.syncPanel();
                return unit;
            case 20:
                quickInputFloatWindowController.refreshHost();
                return unit;
            default:
                // Uses the same four conditions as kind 12, checked in a different order, and
                // calls syncPanel only when all of them pass.
                if (!quickInputFloatWindowController.suppressAutoShow) {
                    TransitionConfig autoShowConfig = quickInputFloatWindowController.config;
                    if (!autoShowConfig.hidden && autoShowConfig.animated && (autoShowConfig.source instanceof CollapsedState)) {
                        quickInputFloatWindowController.syncPanel();
                    }
                }
                return unit;
        }
    }
}
