/*
 * Builds a horizontal warning banner from three views: a tone icon, a message TextView that fills
 * the spare width, and an action TextView. All are styled through ToneStyles and sized with
 * DensityUtil. setBannerContent sets the message, shows or hides the action label and binds its
 * click to the given Action. setMessage calls it with no label. Layout, measuring and drawing
 * switch on mode, but each switch has only a default branch, so every mode falls through to
 * LinearLayout's behaviour.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    // 1: indicator strip of a TabLayout, 0: warning banner
    public final byte mode;
    // The owning TabLayout, or the banner's action button
    public final View anchor;
    // The banner's message TextView, or the indicator animator in tab mode
    public Object content;

    public TabIndicatorView(Context context) {
        super(context, null);
        mode = 0;
        // Throws NullPointerException for a null context before any child view is built.
        context.getClass();
        this.content = new TextView(context);
        this.anchor = new TextView(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // Right padding is only 6 dp here. setBannerContent widens it to 14 dp whenever no action
        // label is shown.
        setPadding(DensityUtil.dp(14), DensityUtil.dp(10), DensityUtil.dp(6), DensityUtil.dp(10));
        setBackground(ToneStyles.createRoundedBackground(context, 10));

        ImageView imageView = ToneStyles.createToneIcon(context, BannerLevel.WARNING);
        LinearLayout.LayoutParams iconLp =
                new LinearLayout.LayoutParams(DensityUtil.dp(20), DensityUtil.dp(20));
        iconLp.setMarginEnd(DensityUtil.dp(10));
        addView(imageView, iconLp);

        TextStyle style = TextStyle.BODY;
        ToneStyles.applyTextStyle((TextView) this.content, style);
        ((TextView) this.content).setTextColor(ToneStyles.resolveThemeColor(context, android.R.attr.textColorPrimary, Color.BLACK));
        LinearLayout.LayoutParams contentLp =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        addView((TextView) this.content, contentLp);

        // The action uses the theme's colorPrimary, falling back to gray. Its 48 dp minimum height
        // gives it a full-size touch target.
        ToneStyles.applyTextStyle((TextView) this.anchor, style);
        ((TextView) this.anchor).setTextColor(ToneStyles.resolveThemeColor(context, R.attr.colorPrimary, Color.GRAY));
        ((TextView) this.anchor).setGravity(Gravity.CENTER);
        ((TextView) this.anchor).setMinHeight(DensityUtil.dp(48));
        ((TextView) this.anchor).setPadding(DensityUtil.dp(12), 0, DensityUtil.dp(12), 0);
        ((TextView) this.anchor).setTag("banner-action");
        // Added without params, so LinearLayout's defaults make it wrap its content in both
        // directions.
        addView((TextView) this.anchor);
        // The "banner" and "banner-action" tags let other code find these views with
        // findViewWithTag.
        setTag("banner");
    }

    public static void setMessage(TabIndicatorView bannerView, String text) {
        // No action label is passed, so the action view is hidden and the banner gets 14 dp on
        // both sides.
        bannerView.setBannerContent(text, null, new ConfigSupplier((byte) 3));
    }

    public final void setBannerContent(String text, String actionLabel, Action onAction) {
        // A null text throws NullPointerException before any view changes.
        text.getClass();
        ((TextView) this.content).setText(text);

        TextView anchor = (TextView) this.anchor;
        // GONE takes the action out of layout, so the weighted message spreads into its space.
        anchor.setVisibility(actionLabel != null ? VISIBLE : GONE);
        anchor.setText(actionLabel);
        // The click listener is replaced on every call, even while the action is hidden.
        anchor.setOnClickListener(new ButtonClickListener(onAction, (byte) 1));

        // Padding is only widened here and never narrowed again. Once set, it stays at 14 dp even
        // if a later call shows a label.
        if (actionLabel == null) {
            setPadding(
                    DensityUtil.dp(14),
                    DensityUtil.dp(10),
                    DensityUtil.dp(14),
                    DensityUtil.dp(10));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only a default branch exists, so every mode value uses the standard LinearLayout layout.
        switch (mode) {
            default: {
                super.onLayout(changed, l, t, r, b);
            }
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        switch (mode) {
            default: {
                super.onMeasure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (mode) {
            default: {
                super.draw(canvas);
            }
        }
    }
}
