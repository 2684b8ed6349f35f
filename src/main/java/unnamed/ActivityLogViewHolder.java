/*
 * Builds a list-row holder for the item_activity_log layout. The public constructor inflates the
 * row, bindViews looks up the five required child views, and the last constructor passes the root
 * to ItemHolder and keeps a DeviceItemBinding of the root and four of those views. If the layout
 * lacks any required view, construction fails instead of producing a binding with an empty field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;

public final class ActivityLogViewHolder
        extends ItemHolder {
    public final DeviceItemBinding binding;

    public ActivityLogViewHolder(ViewGroup parent) {
        this(Formats.inflate(parent, R.layout.item_activity_log, parent, false));
    }

    /**
     * The constructors are chained so that bindViews can run on the inflated view before super()
     * is reached, since Java allows no statements ahead of super().
     */
    private ActivityLogViewHolder(View inflated) {
        this(inflated, bindViews(inflated));
    }

    private ActivityLogViewHolder(View inflated, DeviceItemBinding binding) {
        super(inflated);
        this.binding = binding;
    }

    /**
     * Views are checked in a fixed order: icon, subtitle container, subtitle text, title, status
     * dot. The first missing one ends the call, its resource name goes into the message, and the
     * views after it are never looked up.
     */
    private static DeviceItemBinding bindViews(View inflated) {
        int idIvActivityIcon = R.id.ivActivityIcon;
        ImageView ivActivityIcon = (ImageView) ViewFinder.findChildViewById(inflated, R.id.ivActivityIcon);
        if (ivActivityIcon == null) {
            BindingErrors.throwNullArgument(
                    "Missing required view with ID: "
                            + inflated.getResources().getResourceName(idIvActivityIcon));
            throw null;
        }

        int idLlSubtitle = R.id.llSubtitle;
        LinearLayout llSubtitle = (LinearLayout) ViewFinder.findChildViewById(inflated, R.id.llSubtitle);
        if (llSubtitle == null) {
            BindingErrors.throwNullArgument(
                    "Missing required view with ID: "
                            + inflated.getResources().getResourceName(idLlSubtitle));
            throw null;
        }

        int idTvActivitySubtitle = R.id.tvActivitySubtitle;
        TextView tvActivitySubtitle = (TextView) ViewFinder.findChildViewById(inflated, R.id.tvActivitySubtitle);
        if (tvActivitySubtitle == null) {
            BindingErrors.throwNullArgument(
                    "Missing required view with ID: "
                            + inflated.getResources().getResourceName(idTvActivitySubtitle));
            throw null;
        }

        int idTvActivityTitle = R.id.tvActivityTitle;
        TextView tvActivityTitle = (TextView) ViewFinder.findChildViewById(inflated, R.id.tvActivityTitle);
        if (tvActivityTitle == null) {
            BindingErrors.throwNullArgument(
                    "Missing required view with ID: "
                            + inflated.getResources().getResourceName(idTvActivityTitle));
            throw null;
        }

        int idVStatusDot = R.id.vStatusDot;
        View vStatusDot = ViewFinder.findChildViewById(inflated, R.id.vStatusDot);
        if (vStatusDot == null) {
            BindingErrors.throwNullArgument(
                    "Missing required view with ID: "
                            + inflated.getResources().getResourceName(idVStatusDot));
            throw null;
        }

        // The root is cast to ConstraintLayout, so a layout whose top element is of another type
        // throws ClassCastException here, after all five lookups have succeeded.
        return new DeviceItemBinding(
                (ConstraintLayout) inflated,
                ivActivityIcon,
                tvActivitySubtitle,
                tvActivityTitle,
                vStatusDot,
                (byte) 0);
    }
}
