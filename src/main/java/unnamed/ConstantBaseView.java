/*
 * Abstract View base that only passes its Context to View and exposes the constant ZERO, set to 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ConstantBaseView extends View {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ConstantBaseView(Context context) {
        super(context);
    }
}
