/*
 * Builds, in code, the view tree for one page of the clip media viewer: a zoomable image fills the
 * page, and a centered column holding a file icon and an Open button sits on top of it. The
 * constructor does all the layout work and keeps references to the parts so other code can reach
 * them.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipMediaViewerActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class ClipMediaViewHolder extends ItemHolder {
    public final ClipMediaViewerActivity activity;
    public final FrameLayout container;
    public final ZoomableImageView imageView;
    public final LinearLayout buttonContainer;
    public final FileIconView placeholder;
    public final MaterialButton openButton;
    /**
     * Not created here; it stays null until it is assigned from outside this constructor.
     */
    public VideoView videoView;

    public ClipMediaViewHolder(ClipMediaViewerActivity clipMediaViewerActivity, FrameLayout frameLayout) {
        super(frameLayout);
        this.activity = clipMediaViewerActivity;
        this.container = frameLayout;
        this.imageView = new ZoomableImageView(Objects.requireNonNull(frameLayout.getContext()), null);
        FileIconView iconView = new FileIconView(Objects.requireNonNull(frameLayout.getContext()));
        iconView.setContentSize(72.0f, 88.0f);
        // The icon is marked unimportant for accessibility, so screen readers skip it and reach
        // the Open button.
        iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.placeholder = iconView;
        // The frame is passed as parent only to resolve layout parameters. attachToRoot is false
        // because the button goes into the column below instead.
        View inflate = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.view_clip_detail_file_open_button, (ViewGroup) frameLayout, false);
        inflate.getClass();
        MaterialButton materialButton = (MaterialButton) inflate;
        materialButton.setText(R.string.open);
        materialButton.setIconResource(R.drawable.ic_action_open);
        this.openButton = materialButton;
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(iconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 24 dp to pixels using the screen density; at a density of 2.625 this is 63 px
        // after rounding.
        layoutParams.topMargin = RoundingUtils.roundToInt(linearLayout.getResources().getDisplayMetrics().density * 24.0f);
        linearLayout.addView(materialButton, layoutParams);
        this.buttonContainer = linearLayout;
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(this.imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // FrameLayout draws later children above earlier ones, so the icon and button sit centered
        // over the full-size image.
        frameLayout.addView(this.buttonContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
