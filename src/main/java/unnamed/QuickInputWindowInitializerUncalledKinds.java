package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * QuickInputWindowInitializer's edge-handle registration of another version (EdgeHandleSpec,
 * PanelEdgeHandleSpec, EdgeHandleSpecs, EdgeHandleCallback, EdgeHandleRegistrar and
 * EdgeHandleRegistration exist nowhere, EdgeHandleController here is a singleton without
 * attach/detach/setProgress, and nothing sets the Provider's edgeHandle* fields), line for line
 * from initWindow after windowManager.addView. Out of the build.
 */
public final class QuickInputWindowInitializerUncalledKinds {
    public static void registerEdgeHandle(Provider views, TransitionConfig state, Context context,
                                          WindowManager.LayoutParams params) {
        // Register the edge handle controller for non-compact windows
        if (!state.source.isPreviewEnabled()) {
            OverlayPosition handlePanel = state.host;
            EdgeHandleSpec handleSpec;
            if (handlePanel != null) {
                // The panel handle inset is 11 dp rounded to pixels, for example 30 px at density
                // 2.75.
                int handleInset = MathUtils.roundToInt(11.0F * context.getResources().getDisplayMetrics().density);
                AlignmentKey handleAlignment = handlePanel.side;
                handleSpec = new PanelEdgeHandleSpec(handleAlignment, handleInset);
            } else {
                // Without a panel, the handle spec is built from the window bounds exactly as just
                // placed.
                handleSpec = EdgeHandleSpecs.forWindowBounds(new Bounds(params.x, params.y, params.width, params.height));
            }
            View windowRoot = views.rootView;
            if (windowRoot != null) {
                // Any earlier controller is detached first, so only one controller stays attached
                // to the root.
                EdgeHandleController previousController = views.edgeHandleController;
                if (previousController != null) {
                    previousController.detach();
                }
                EdgeHandleCallback handleCallback = new EdgeHandleCallback(views, (byte) 28);
                EdgeHandleController controller = new EdgeHandleController(windowRoot, handleSpec, handleCallback);
                controller.attach();
                // The new handle starts with progress 0 and is marked as not dismissed.
                controller.animation.value = 0.0F;
                controller.setProgress(0.0F);
                views.edgeHandleController = controller;
                views.edgeHandleDismissed = false;
                EdgeHandleRegistrar registrar = views.edgeHandleRegistrar;
                EdgeHandleRegistration registration;
                if (registrar != null) {
                    ViewGroup.LayoutParams rootParams = windowRoot.getLayoutParams();
                    WindowManager.LayoutParams windowParams = rootParams instanceof WindowManager.LayoutParams
                            ? (WindowManager.LayoutParams) rootParams
                            : null;
                    // The bounds are null when the root's params are not
                    // WindowManager.LayoutParams; the registrar is only called when one is set.
                    Bounds windowBounds = windowParams != null
                            ? new Bounds(windowParams.x, windowParams.y, windowParams.width, windowParams.height)
                            : null;
                    registration = (EdgeHandleRegistration) registrar.invoke(handleSpec, windowBounds);
                } else {
                    registration = null;
                }
                views.edgeHandleRegistration = registration;
            }
        }
    }

    /** The two header-state calls of QuickInputWindowInitializer's window setup; no class defines the header state. */
    static void applyHeaderStates(Provider views, TransitionConfig uiState, TransitionConfig state) {
        // This call uses the header state of views.state. The later call with state.headerState
        // runs after the listeners are wired and collapsed mode is cleared, so that state is the
        // one left applied.
        views.applyHeaderState(uiState.headerState);
        views.applyHeaderState(state.headerState);
    }
}
