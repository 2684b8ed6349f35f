package unnamed;

import android.view.View;

/** A click on one of a dialog's views (looked up in its view holder) runs the given action. */
public final class OnClickAdapter implements View.OnClickListener {
    public final MultiServiceHolder views;
    public final Runnable action;

    public OnClickAdapter(MultiServiceHolder views, Runnable action) {
        this.views = views;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.run();
    }
}
