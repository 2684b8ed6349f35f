/*
 * Action that flips a LinearLayout between VISIBLE and GONE each time it is invoked, and returns
 * Unit.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.welrizo.v1.ui.settings.AiSetupActivity;
import kotlin.Unit;

public final class VisibilityToggle implements Action {
    public final byte mode;
    public final LinearLayout layout;

    public VisibilityToggle(LinearLayout layout, byte b) {
        this.mode = b;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        LinearLayout layout = this.layout;
        Unit unit = Unit.INSTANCE;
        switch(b) {
            case 0: {
                // Only VISIBLE becomes GONE; GONE and INVISIBLE both become VISIBLE.
                layout.setVisibility((layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                return unit;
            }
            default: {
                layout.setVisibility((layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                return unit;
            }
        }
    }
}
