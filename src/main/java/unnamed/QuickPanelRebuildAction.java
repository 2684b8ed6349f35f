/*
 * Zero-argument action on a DialogController, chosen by kind.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import app.welrizo.v1.bean.QuickPanelConfig;
import app.welrizo.v1.bean.TouchConfig;
import kotlin.Unit;

public final class QuickPanelRebuildAction implements Action {
    public final byte kind;
    public final DialogController coordinator;
    public QuickPanelRebuildAction(DialogController coordinator, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Kind 0 checks for a configuration change; any other kind rebuilds the quick panel
        // controller and its touch handling.
        byte b=this.kind;
        Unit unit = Unit.INSTANCE;
        DialogController c=this.coordinator;
        switch (b) {
            case 0:
                Configuration updated=ConfigurationHelper.current(c.context);
                Configuration cached=c.lastConfiguration;
                // An unchanged configuration does nothing, so repeated calls for the same
                // configuration never trigger a relayout.
                if (!updated.equals(cached)) {
                    c.lastConfiguration = updated;
                    c.requestLayoutChange(updated, "configuration");
                }
                return unit;
            default:
                RootProvider binding=c.binding;
                // If any of the five required pieces is still null, the rebuild is skipped
                // silently and no error is raised.
                if (binding==null) {
                    return unit;
                }
                View root=c.rootView;
                if (root==null) {
                    return unit;
                }
                QuickPanelController oldController=c.panelController;
                if (oldController==null) {
                    return unit;
                }
                TouchState touchState=c.touchState;
                if (touchState==null) {
                    return unit;
                }
                AutoCloseController request=c.autoCloseController;
                if (request==null) {
                    return unit;
                }
                QuickPanelLayoutCoordinator commands=c.layoutCoordinator;
                QuickPanelConfig config=c.configManager.getConfig();
                // These calls throw NullPointerException if either the coordinator or the config
                // is null, before any state is touched.
                commands.getClass();
                config.getClass();
                String msg="Components rebuilt successfully";
                Object result;
                try {
                    // The old controller is reset first. Any failure later in this block leaves panelController
                    // pointing at the reset controller.
                    oldController.reset();
                    result = new QuickPanelController(binding, commands.listener, request, new DependencyProvider(commands, (byte) 0));
                    // The touch threshold is 150 dp converted to pixels, paired with the
                    // configured animation direction.
                    touchState.touchConfig = new TouchConfig(DensityUtil.dpToPx(150), config.getAnimationDirection());
                    root.setOnTouchListener(new CompositeTouchListener(touchState, (byte) 7));
                    LogUtil.logVerbose(msg, "QuickPanelLayoutCoordinator");
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                // Failures are captured as a Failure2 result so they can be logged with a tag
                // before being rethrown unchanged, including checked throwables. The method exits
                // before panelController is reassigned.
                Throwable error=Result2.exceptionOrNull(result);
                if (error!=null) {
                    Logger2.logError("Component rebuild failed: ", error.getMessage(), "QuickPanelLayoutCoordinator", null);
                    throw sneakyThrow(error);
                }
                c.panelController=(QuickPanelController)result;
                return unit;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
