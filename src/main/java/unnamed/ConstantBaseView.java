package unnamed;

import android.view.View;

public abstract class ConstantBaseView extends View {

    /**
     * Always zero, because the static block below assigns it.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
