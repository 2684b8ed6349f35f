package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.welrizo.v1.R;

public final class HeaderBinding implements RootProvider {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final View badgeIcon;
    public final TextView closeButton;
    public final TextView codeDigit1;
    public final TextView codeDigit2;
    public final TextView codeDigit3;
    public final TextView codeDigit4;
    public final View colorDot;
    public final View colorFrame;
    public final View deleteButton;
    public final View detailText;
    public final View extraView;
    public final View glyph;
    public final View headerView;
    public final View iconView;
    public final LinearLayout ipAddressContainer;
    public final TextView nameText;
    public final View primaryImage;
    public final View secondaryImage;
    public final View subtitle;
    public final View tertiaryImage;
    public final View title;
    public final View titleText;

    public HeaderBinding(ConstraintLayout view, LinearLayout view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView view7) {
        this.root = view;
        this.actionButton = view2;
        this.badgeIcon = null;
        this.closeButton = view2;
        this.codeDigit1 = view3;
        this.codeDigit2 = view4;
        this.codeDigit3 = view5;
        this.codeDigit4 = view6;
        this.colorDot = null;
        this.colorFrame = null;
        this.deleteButton = null;
        this.detailText = null;
        this.extraView = null;
        this.glyph = null;
        this.headerView = null;
        this.iconView = null;
        this.ipAddressContainer = view1;
        this.nameText = view7;
        this.primaryImage = null;
        this.secondaryImage = null;
        this.subtitle = null;
        this.tertiaryImage = null;
        this.title = null;
        this.titleText = null;
    }

    public static HeaderBinding bind(View view) {
        return new HeaderBinding((ConstraintLayout) view, (TextView) view.findViewById(R.id.actionButton), view.findViewById(R.id.badgeIcon), (TextView) view.findViewById(R.id.closeButton), (TextView) view.findViewById(R.id.codeDigit1), (TextView) view.findViewById(R.id.codeDigit2), (TextView) view.findViewById(R.id.codeDigit3), (TextView) view.findViewById(R.id.codeDigit4), view.findViewById(R.id.colorDot), view.findViewById(R.id.colorFrame), view.findViewById(R.id.deleteButton), view.findViewById(R.id.detailText), view.findViewById(R.id.extraView), view.findViewById(R.id.glyph), view.findViewById(R.id.headerView), view.findViewById(R.id.iconView), (LinearLayout) view.findViewById(R.id.ipAddressContainer), (TextView) view.findViewById(R.id.nameText), view.findViewById(R.id.primaryImage), view.findViewById(R.id.secondaryImage), view.findViewById(R.id.subtitle), view.findViewById(R.id.tertiaryImage), view.findViewById(R.id.title), view.findViewById(R.id.titleText), true);
    }

    private HeaderBinding(ConstraintLayout root, TextView actionButton, View badgeIcon, TextView closeButton, TextView codeDigit1, TextView codeDigit2, TextView codeDigit3, TextView codeDigit4, View colorDot, View colorFrame, View deleteButton, View detailText, View extraView, View glyph, View headerView, View iconView, LinearLayout ipAddressContainer, TextView nameText, View primaryImage, View secondaryImage, View subtitle, View tertiaryImage, View title, View titleText, boolean all) {
        this.root = root;
        this.actionButton = actionButton;
        this.badgeIcon = badgeIcon;
        this.closeButton = closeButton;
        this.codeDigit1 = codeDigit1;
        this.codeDigit2 = codeDigit2;
        this.codeDigit3 = codeDigit3;
        this.codeDigit4 = codeDigit4;
        this.colorDot = colorDot;
        this.colorFrame = colorFrame;
        this.deleteButton = deleteButton;
        this.detailText = detailText;
        this.extraView = extraView;
        this.glyph = glyph;
        this.headerView = headerView;
        this.iconView = iconView;
        this.ipAddressContainer = ipAddressContainer;
        this.nameText = nameText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.subtitle = subtitle;
        this.tertiaryImage = tertiaryImage;
        this.title = title;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
