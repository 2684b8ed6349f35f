package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

/** The source settings page's header (layout_source_setting_header): its icon and status bar. */
public final class SourceSettingHeaderBinding implements RootProvider {
    public final View root;
    public final ImageView headerIcon;
    public final View statusBar;
    public final TextView statusText;

    public SourceSettingHeaderBinding(View root, ImageView headerIcon, View statusBar, TextView statusText) {
        this.root = root;
        this.headerIcon = headerIcon;
        this.statusBar = statusBar;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SourceSettingHeaderBinding bind(View view) {
        int missingId = R.id.header_icon;
        ImageView headerIcon = ViewFinder.findView(view, R.id.header_icon);
        if (headerIcon != null) {
            missingId = R.id.status_bar;
            View statusBar = ViewFinder.findView(view, R.id.status_bar);
            if (statusBar != null) {
                missingId = R.id.status_text;
                TextView statusText = ViewFinder.findView(view, R.id.status_text);
                if (statusText != null) {
                    return new SourceSettingHeaderBinding(view, headerIcon, statusBar, statusText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
