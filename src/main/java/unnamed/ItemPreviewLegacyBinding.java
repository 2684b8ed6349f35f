package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import app.welrizo.v1.R;

public final class ItemPreviewLegacyBinding implements RootProvider {
    public final View root;
    public final View actionView;
    public final ImageView badge;
    public final CardView card;
    public final LinearLayout container;
    public final View divider;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView thumbnail;
    public final AppCompatTextView titleView;

    public ItemPreviewLegacyBinding(View root, View actionView, ImageView badge, CardView card, LinearLayout container, View divider, ImageView leftIcon, ImageView rightIcon, ImageView thumbnail, AppCompatTextView titleView) {
        this.root = root;
        this.actionView = actionView;
        this.badge = badge;
        this.card = card;
        this.container = container;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }

    public static ItemPreviewLegacyBinding bind(View view) {
        int id;
        id = R.id.actionView;
        View actionView = view.findViewById(id);
        if (actionView != null) {
            id = R.id.badge;
            ImageView badge = (ImageView) view.findViewById(id);
            if (badge != null) {
                id = R.id.card;
                CardView card = (CardView) view.findViewById(id);
                if (card != null) {
                    id = R.id.container;
                    LinearLayout container = (LinearLayout) view.findViewById(id);
                    if (container != null) {
                        id = R.id.divider;
                        View divider = view.findViewById(id);
                        if (divider != null) {
                            id = R.id.leftIcon;
                            ImageView leftIcon = (ImageView) view.findViewById(id);
                            if (leftIcon != null) {
                                id = R.id.rightIcon;
                                ImageView rightIcon = (ImageView) view.findViewById(id);
                                if (rightIcon != null) {
                                    id = R.id.thumbnail;
                                    ImageView thumbnail = (ImageView) view.findViewById(id);
                                    if (thumbnail != null) {
                                        id = R.id.titleView;
                                        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(id);
                                        if (titleView != null) {
                                            return new ItemPreviewLegacyBinding(view, actionView, badge, card, container, divider, leftIcon, rightIcon, thumbnail, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
