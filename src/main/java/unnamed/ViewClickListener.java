package unnamed;

import android.view.View;

/** A click on one of a built dialog's views (looked up in its view holder) goes to the handler given for it. */
public final class ViewClickListener implements View.OnClickListener {
    public final MultiServiceHolder views;
    public final View.OnClickListener handler;

    public ViewClickListener(MultiServiceHolder views, View.OnClickListener handler) {
        this.views = views;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onClick(view);
    }
}
