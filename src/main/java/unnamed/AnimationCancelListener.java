package unnamed;

import android.util.Log;
import android.view.View;

public final class AnimationCancelListener implements vf0 {
    public final View view;
    public final ts1 controller;
    public final ps1 Z;
    public final ou5 e0;

    public AnimationCancelListener(ps1 operation, ts1 container, ou5 operationInfo, View view2) {
        this.view = view2;
        this.controller = container;
        this.Z = operation;
        this.e0 = operationInfo;
    }

    /**
     * The animation is cleared and the view transition ended before the operation's f() runs.
     */
    @Override
    public final void onCancel() {
        View view2 = this.view;
        view2.clearAnimation();
        this.controller.a.endViewTransition(view2);
        this.Z.f();
        // Logging happens only when jk2.G passes for 2, the value of Log.VERBOSE.
        if (jk2.G(2)) {
            Log.v("FragmentManager", "Animation from operation " + this.e0 + " has been cancelled.");
        }
    }
}
