/*
 * A BaseHolder that keeps a MenuPresenter, fixed at construction, as its delegate.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

public final class DelegatingHolder extends BaseHolder {
    public final MenuPresenter delegate;

    public DelegatingHolder(MenuPresenter menuPresenter) {
        this.delegate = menuPresenter;
    }
}
