package unnamed;

import android.util.Log;
import android.view.View;

public final class os1 implements vf0 {
    public final View X;
    public final ts1 Y;
    public final ps1 Z;
    public final ou5 e0;

    public os1(ps1 operation, ts1 container, ou5 operationInfo, View view2) {
        this.X = view2;
        this.Y = container;
        this.Z = operation;
        this.e0 = operationInfo;
    }

    /**
     * The animation is cleared and the view transition ended before the operation's f() runs.
     */
    @Override
    public final void onCancel() {
        View view2 = this.X;
        view2.clearAnimation();
        this.Y.a.endViewTransition(view2);
        this.Z.f();
        // Logging happens only when jk2.G passes for 2, the value of Log.VERBOSE.
        if (jk2.G(2)) {
            Log.v("FragmentManager", "Animation from operation " + this.e0 + " has been cancelled.");
        }
    }
}
