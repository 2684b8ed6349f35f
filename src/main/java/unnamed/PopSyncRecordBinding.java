/*
 * A view binding for a sync-record row that holds the ConstraintLayout root and its TextView;
 * getRoot returns root whatever kind holds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopSyncRecordBinding implements RootProvider {
    public final byte kind;
    public final ConstraintLayout root;
    public final TextView titleView;

    public PopSyncRecordBinding(ConstraintLayout constraintLayout, TextView textView, byte b) {
        this.kind = b;
        this.root = constraintLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            default:
                return root;
        }
    }
}
