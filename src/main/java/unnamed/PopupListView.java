package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list shown in a popup; hoverResolver is the pending hover update, null when none. */
public class PopupListView extends ListView {
    public Object hoverResolver;

    public PopupListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (hoverResolver == null) {
            super.drawableStateChanged();
        }
    }
}
