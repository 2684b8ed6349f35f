package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class LayoutMonitoringSessionCardBinding implements RootProvider {
    public final LinearLayout root;
    public final TextView commitNote;
    public final TextView guideLink;
    public final ImageView icon;
    public final View iconBackground;
    public final View secondaryButton;
    public final TextView stepDetail;
    public final TextView stepTitle;
    public final TextView summary;
    public final View switchMethodButton;
    public final View switchMethodHint;
    public final TextView title;

    public LayoutMonitoringSessionCardBinding(LinearLayout root, TextView commitNote, TextView guideLink, ImageView icon, View iconBackground, View secondaryButton, TextView stepDetail, TextView stepTitle, TextView summary, View switchMethodButton, View switchMethodHint, TextView title) {
        this.root = root;
        this.commitNote = commitNote;
        this.guideLink = guideLink;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.secondaryButton = secondaryButton;
        this.stepDetail = stepDetail;
        this.stepTitle = stepTitle;
        this.summary = summary;
        this.switchMethodButton = switchMethodButton;
        this.switchMethodHint = switchMethodHint;
        this.title = title;
    }

    public static LayoutMonitoringSessionCardBinding bind(View view) {
        int id = R.id.commitNote;
        TextView commitNote = view.findViewById(id);
        if (commitNote != null) {
            id = R.id.guideLink;
            TextView guideLink = view.findViewById(id);
            if (guideLink != null) {
                id = R.id.icon;
                ImageView icon = view.findViewById(id);
                if (icon != null) {
                    id = R.id.iconBackground;
                    View iconBackground = view.findViewById(id);
                    if (iconBackground != null) {
                        id = R.id.secondaryButton;
                        View secondaryButton = view.findViewById(id);
                        if (secondaryButton != null) {
                            id = R.id.stepDetail;
                            TextView stepDetail = view.findViewById(id);
                            if (stepDetail != null) {
                                id = R.id.stepTitle;
                                TextView stepTitle = view.findViewById(id);
                                if (stepTitle != null) {
                                    id = R.id.summary;
                                    TextView summary = view.findViewById(id);
                                    if (summary != null) {
                                        id = R.id.switchMethodButton;
                                        View switchMethodButton = view.findViewById(id);
                                        if (switchMethodButton != null) {
                                            id = R.id.switchMethodHint;
                                            View switchMethodHint = view.findViewById(id);
                                            if (switchMethodHint != null) {
                                                id = R.id.title;
                                                TextView title = view.findViewById(id);
                                                if (title != null) {
                                                    return new LayoutMonitoringSessionCardBinding((LinearLayout) view, commitNote, guideLink, icon, iconBackground, secondaryButton, stepDetail, stepTitle, summary, switchMethodButton, switchMethodHint, title);
                                                }
                                            }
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
