package app.octo.core_preview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class FragmentTxtPreviewBinding {
    public final FrameLayout root;
    public final TextView tvContent;

    public FragmentTxtPreviewBinding(FrameLayout root, TextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    public static FragmentTxtPreviewBinding bind(View view) {
        int id;
        id = R.id.tvContent;
        TextView tvContent = (TextView) view.findViewById(id);
        if (tvContent != null) {
            return new FragmentTxtPreviewBinding((FrameLayout) view, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
