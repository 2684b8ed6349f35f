package unnamed;

import android.view.View;

/** One quick action of the quick panel: its id, icon, kind and what a tap does. */
public final class IconBinder {
    public final String id;
    public final int icon;
    public final ShareAction action;
    public final View.OnClickListener click;

    public IconBinder(String id, int icon, ShareAction action, View.OnClickListener click) {
        this.id = id;
        this.icon = icon;
        this.action = action;
        this.click = click;
    }
}
