package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * A frame that reports long presses (through TouchGestureAdapter, mode 1): anchorView is moved to
 * the press point and handed to longPressHandler; a true answer marks the press as taken.
 */
public class LongPressFrameLayout extends FrameLayout {
    public final View anchorView;
    public Function1 longPressHandler;
    public boolean longPressTriggered;

    public LongPressFrameLayout(Context context) {
        super(context);
        anchorView = new View(context);
    }
}
