package unnamed;

import android.view.View;

/**
 * The soft keyboard controller of API 30 and up: the older one (DelegateHolder2 of kind 21, which
 * focuses the view) plus the view whose window insets controller shows the keyboard.
 */
public class CanvasFeatureState extends DelegateHolder2 {
    public View view;

    public CanvasFeatureState(View view, byte type) {
        super(view, type);
    }
}
