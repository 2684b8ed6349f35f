package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class FragmentFeaturePermissionBinding implements RootProvider {
    public final View root;
    public final View actionButton;
    public final View btnConfirm;
    public final ImageView ivIcon;
    public final ViewGroup permissionContainer;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public FragmentFeaturePermissionBinding(View root, View actionButton, View btnConfirm, ImageView ivIcon, ViewGroup permissionContainer, TextView tvDescription, TextView tvTitle) {
        this.root = root;
        this.actionButton = actionButton;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.permissionContainer = permissionContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static FragmentFeaturePermissionBinding bind(View view) {
        int id;
        id = R.id.actionButton;
        View actionButton = view.findViewById(id);
        if (actionButton != null) {
            id = R.id.btnConfirm;
            View btnConfirm = view.findViewById(id);
            if (btnConfirm != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) view.findViewById(id);
                if (ivIcon != null) {
                    id = R.id.permissionContainer;
                    ViewGroup permissionContainer = (ViewGroup) view.findViewById(id);
                    if (permissionContainer != null) {
                        id = R.id.tvDescription;
                        TextView tvDescription = (TextView) view.findViewById(id);
                        if (tvDescription != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) view.findViewById(id);
                            if (tvTitle != null) {
                                return new FragmentFeaturePermissionBinding(view, actionButton, btnConfirm, ivIcon, permissionContainer, tvDescription, tvTitle);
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
