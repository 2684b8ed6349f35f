/*
 * View holder that looks up the index text, the unsupported text and the lock badge image once,
 * when the row view is created, so binding reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class ItemViewHolder3 extends ItemHolder {

    public final TextView indexView;
    public final TextView unsupportedView;
    public final ImageView lockBadgeView;

    public ItemViewHolder3(View view) {
        super(view);
        final View tvIndex = view.findViewById(R.id.tvIndex);
        // getClass throws NullPointerException if the layout lacks this id, so a wrong layout
        // fails at construction rather than at bind time.
        tvIndex.getClass();
        this.indexView = (TextView) tvIndex;
        final View tvUnsupported = view.findViewById(R.id.tvUnsupported);
        tvUnsupported.getClass();
        this.unsupportedView = (TextView) tvUnsupported;
        final View ivLockBadge = view.findViewById(R.id.ivLockBadge);
        ivLockBadge.getClass();
        this.lockBadgeView = (ImageView) ivLockBadge;
    }
}
