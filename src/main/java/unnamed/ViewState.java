/*
 * Plain mutable holder of view and menu state: scroll offsets, boolean flags, a menu and its
 * presenter, views, a listener, a theme wrapper and a saved Bundle. It has no methods, so callers
 * read and write the public fields directly, with no checks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ViewState {
    public int scrollX;
    public int scrollY;
    public boolean pressed;
    public boolean visible;
    public boolean attached;
    public boolean selected;
    public MenuBuilder header;
    public ListMenuPresenter footer;
    public View contentView;
    public StateListener listener;
    public int flags;
    public ContextThemeWrapper adapter;
    public View anchorView;
    public Bundle savedState;
    public boolean enabled;
    public byte state;
}
