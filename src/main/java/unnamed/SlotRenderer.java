package unnamed;

import android.view.ViewGroup;

/**
 * Renderer contract: attach with a composer and an int, bind to a controller, and report a count.
 */
public interface SlotRenderer {
    void attach(ViewGroup.MarginLayoutParams composer, int i);

    void bind(Provider quickInputUiController);

    int getCount();
}
