/*
 * A list item holder that inflates item_pop_sync_record for the parent without attaching it. It
 * looks up the required textView and stores a binding of the root and that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;

public final class PopSyncRecordViewHolder extends ItemHolder {
    public final PopSyncRecordBinding binding;

    public PopSyncRecordViewHolder(ViewGroup viewGroup) {
        super(Formats.inflate(viewGroup, R.layout.item_pop_sync_record, viewGroup, false));
        View view = this.itemView;
        // A missing textView is reported with the id's resource name before the binding is built.
        TextView textView = (TextView) ViewFinder.findChild(view, R.id.textView);
        if (textView == null) {
            BindingErrors.throwNullArgument("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
            throw null;
        }
        // The inflated layout's root must itself be a ConstraintLayout for this cast.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        PopSyncRecordBinding recordBinding = new PopSyncRecordBinding(constraintLayout, textView, (byte) 1);
        this.binding = recordBinding;
    }
}
