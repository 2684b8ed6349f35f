/*
 * Responds to a result by putting the fragment's view into l1 via setContentView. This happens
 * only when the result is non-null and the fragment's h1 flag is set.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class DialogContentAttacher implements ResultCallback5 {
    public final hw1 fragment;

    public DialogContentAttacher(hw1 dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onResult(Object obj) {
        ab3 lifecycleOwner = (ab3) obj;
        if (lifecycleOwner != null && this.fragment.h1) {
            View view = this.fragment.V();
            // A view that already has a parent cannot be set as content, so this case goes to an
            // illegal-state report instead.
            if (view.getParent() != null) {
                WindowHelper.throwIllegalState("DialogFragment can not be attached to a container view");
            } else if (this.fragment.l1 != null) {
                if (FragmentLogger.isLoggable(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + this.fragment.l1);
                }
                this.fragment.l1.setContentView(view);
            }
        }
    }
}
