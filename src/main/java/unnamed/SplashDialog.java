package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The launch splash when it is shown as a dialog; MainActivity dismisses it when destroyed. */
public final class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context);
    }
}
