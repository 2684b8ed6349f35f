package unnamed;

import android.view.View;

public interface ItemActionListener {
    boolean onItemAction(AdapterHelper adapterHelper, View view, int i);
}
