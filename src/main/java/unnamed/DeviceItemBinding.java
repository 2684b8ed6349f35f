/*
 * View binding for a device list row. It holds the row root, icon, model and name texts and a
 * separator, so callers reach them without view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeviceItemBinding implements RootProvider {
    public final byte variant;
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView modelView;
    public final TextView nameView;
    public final View separator;

    public DeviceItemBinding(ConstraintLayout rootView, ImageView iconView, TextView modelView, TextView nameView,
            View separator, byte variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.modelView = modelView;
        this.nameView = nameView;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so the variant byte never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
