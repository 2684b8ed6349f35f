package app.octo.core_preview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.welrizo.v1.R;

public final class FragmentImagePreviewBinding {
    public final FrameLayout root;
    public final ImageView ivImage;

    public FragmentImagePreviewBinding(FrameLayout root, ImageView ivImage) {
        this.root = root;
        this.ivImage = ivImage;
    }

    public static FragmentImagePreviewBinding bind(View view) {
        int id;
        id = R.id.ivImage;
        ImageView ivImage = (ImageView) view.findViewById(id);
        if (ivImage != null) {
            return new FragmentImagePreviewBinding((FrameLayout) view, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
