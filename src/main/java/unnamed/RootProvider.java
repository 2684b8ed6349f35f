/*
 * Supplies the root view of a layout binding; ViewBindingHolder uses it as its item view.
 */
package unnamed;

import android.view.View;

public interface RootProvider {
    View getRoot();
}
