package app.octo.core_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.welrizo.v1.R;

public final class ActivityFilePreviewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final TextView tvIndicator;
    public final ViewPager2 viewPager;

    public ActivityFilePreviewBinding(ConstraintLayout root, ImageView ivBack, ImageView ivMore, TextView tvIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }

    public static ActivityFilePreviewBinding bind(View view) {
        int id;
        id = R.id.ivBack;
        ImageView ivBack = (ImageView) view.findViewById(id);
        if (ivBack != null) {
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) view.findViewById(id);
            if (ivMore != null) {
                id = R.id.tvIndicator;
                TextView tvIndicator = (TextView) view.findViewById(id);
                if (tvIndicator != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) view.findViewById(id);
                    if (viewPager != null) {
                        return new ActivityFilePreviewBinding((ConstraintLayout) view, ivBack, ivMore, tvIndicator, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
