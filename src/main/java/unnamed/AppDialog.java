package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog, built by DialogBuilder: a plain Dialog that keeps the holder of its content
 * view.
 */
public class AppDialog extends Dialog {
    public MultiServiceHolder viewHolder;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
