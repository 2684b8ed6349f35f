package unnamed;

import android.view.View;

/** A view to take out of its parent when TaskRunner2 runs. */
public final class ViewRemoval {
    public final View view;

    public ViewRemoval(View view) {
        this.view = view;
    }
}
