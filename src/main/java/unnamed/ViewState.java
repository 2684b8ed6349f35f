package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int scrollX;
    public int scrollY;
    public boolean pressed;
    public boolean visible;
    public boolean attached;
    public boolean selected;
    public Menu2 header;
    public MenuListPresenter footer;
    public View contentView;
    public StateListener listener;
    public int flags;
    public HostContext adapter;
    public View anchorView;
    public Bundle savedState;
    public boolean enabled;
    public byte state;
}
