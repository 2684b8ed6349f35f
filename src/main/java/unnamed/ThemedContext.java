package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.welrizo.v1.R;

/** A context with the app's theme, for inflating the quick panel outside an activity. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base) {
        super(base, R.style.Theme_Welrizo);
    }
}
