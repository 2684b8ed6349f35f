package app.octo.core_preview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class FragmentDefaultPreviewBinding {
    public final LinearLayout root;
    public final TextView tvName;

    public FragmentDefaultPreviewBinding(LinearLayout root, TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }

    public static FragmentDefaultPreviewBinding bind(View view) {
        int id;
        id = R.id.tvName;
        TextView tvName = view.findViewById(id);
        if (tvName != null) {
            return new FragmentDefaultPreviewBinding((LinearLayout) view, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
