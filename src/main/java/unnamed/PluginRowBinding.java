package unnamed;

import android.view.View;
import android.widget.ImageView;
import app.welrizo.v1.R;

public final class PluginRowBinding implements RootProvider {
    public final View rootLayout;
    public final View badgeView;
    public final ImageView logoView;
    public final View moreButton;
    public final View nameView;
    public final View noteView;

    public PluginRowBinding(View rootLayout, View badgeView, ImageView logoView, View moreButton, View nameView, View noteView) {
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.logoView = logoView;
        this.moreButton = moreButton;
        this.nameView = nameView;
        this.noteView = noteView;
    }

    public static PluginRowBinding bind(View view) {
        int id;
        id = R.id.badgeView;
        View badgeView = view.findViewById(id);
        if (badgeView != null) {
            id = R.id.logoView;
            ImageView logoView = (ImageView) view.findViewById(id);
            if (logoView != null) {
                id = R.id.moreButton;
                View moreButton = view.findViewById(id);
                if (moreButton != null) {
                    id = R.id.nameView;
                    View nameView = view.findViewById(id);
                    if (nameView != null) {
                        id = R.id.noteView;
                        View noteView = view.findViewById(id);
                        if (noteView != null) {
                            return new PluginRowBinding(view, badgeView, logoView, moreButton, nameView, noteView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
