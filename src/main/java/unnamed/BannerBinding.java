package unnamed;

import android.view.View;
import app.welrizo.v1.R;

public final class BannerBinding implements RootProvider {
    public final View root;
    public final View actionButton;
    public final View bannerLayout;
    public final View bannerSubtext;
    public final View bannerText;
    public final View loadingText;
    public final View title;

    public BannerBinding(View root, View actionButton, View bannerLayout, View bannerSubtext, View bannerText, View loadingText, View title) {
        this.root = root;
        this.actionButton = actionButton;
        this.bannerLayout = bannerLayout;
        this.bannerSubtext = bannerSubtext;
        this.bannerText = bannerText;
        this.loadingText = loadingText;
        this.title = title;
    }

    public static BannerBinding bind(View view) {
        int id;
        id = R.id.actionButton;
        View actionButton = view.findViewById(id);
        if (actionButton != null) {
            id = R.id.bannerLayout;
            View bannerLayout = view.findViewById(id);
            if (bannerLayout != null) {
                id = R.id.bannerSubtext;
                View bannerSubtext = view.findViewById(id);
                if (bannerSubtext != null) {
                    id = R.id.bannerText;
                    View bannerText = view.findViewById(id);
                    if (bannerText != null) {
                        id = R.id.loadingText;
                        View loadingText = view.findViewById(id);
                        if (loadingText != null) {
                            id = R.id.title;
                            View title = view.findViewById(id);
                            if (title != null) {
                                return new BannerBinding(view, actionButton, bannerLayout, bannerSubtext, bannerText, loadingText, title);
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
