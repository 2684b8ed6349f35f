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

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        mode = 1;
        anchor = tabLayout;
        setWillNotDraw(false);
    }

    public TabIndicatorView(Context context) {
        super(context, null);
        mode = 0;
        context.getClass();
        this.content = new TextView(context);
        this.anchor = new TextView(context);
        setGravity(Gravity.CENTER_VERTICAL);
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

        ToneStyles.applyTextStyle((TextView) this.anchor, style);
        ((TextView) this.anchor).setTextColor(ToneStyles.resolveThemeColor(context, R.attr.colorPrimary, Color.GRAY));
        ((TextView) this.anchor).setGravity(Gravity.CENTER);
        ((TextView) this.anchor).setMinHeight(DensityUtil.dp(48));
        ((TextView) this.anchor).setPadding(DensityUtil.dp(12), 0, DensityUtil.dp(12), 0);
        ((TextView) this.anchor).setTag("banner-action");
        addView((TextView) this.anchor);
        setTag("banner");
    }

    public final void moveIndicatorTo(int position) {
        TabLayout tabLayout = (TabLayout) anchor;
        View selectedTab = getChildAt(position);
        TypedAdapter typedAdapter = tabLayout.tabIndicatorInterpolator;
        Drawable selectedIndicator = tabLayout.tabSelectedIndicator;
        typedAdapter.getClass();
        RectF indicatorBounds = TypedAdapter.tabIndicatorBounds(tabLayout, selectedTab);
        selectedIndicator.setBounds((int) indicatorBounds.left, selectedIndicator.getBounds().top, (int) indicatorBounds.right, tabLayout.tabSelectedIndicator.getBounds().bottom);
        tabLayout.indicatorPosition = position;
    }

    public final void setIndicatorHeight(int indicatorHeight) {
        TabLayout tabLayout = (TabLayout) anchor;
        Rect oldBounds = tabLayout.tabSelectedIndicator.getBounds();
        tabLayout.tabSelectedIndicator.setBounds(oldBounds.left, 0, oldBounds.right, indicatorHeight);
        requestLayout();
    }

    public final void updateIndicatorForOffset(View selectedTab, View nextTab, float positionOffset) {
        TabLayout tabLayout = (TabLayout) anchor;
        if (selectedTab == null || selectedTab.getWidth() <= 0) {
            Drawable indicator = tabLayout.tabSelectedIndicator;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.tabSelectedIndicator.getBounds().bottom);
        } else {
            TypedAdapter typedAdapter = tabLayout.tabIndicatorInterpolator;
            Drawable selectedIndicator = tabLayout.tabSelectedIndicator;

            typedAdapter.updateIndicatorBounds(tabLayout, selectedTab, nextTab, positionOffset, selectedIndicator);
        }
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(int newPosition, int duration, boolean animationCallback) {
        TabLayout tabLayout = (TabLayout) anchor;

        if (tabLayout.indicatorPosition == newPosition) {
            return;
        }

        View currentTab = getChildAt(tabLayout.getSelectedTabPosition());
        View newTab = getChildAt(newPosition);
        if (newTab == null) {
            moveIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        tabLayout.indicatorPosition = newPosition;
        IndicatorUpdateListener argument = new IndicatorUpdateListener(this, currentTab, newTab);
        if (animationCallback) {
            ValueAnimator animator = new ValueAnimator();
            this.content = animator;
            animator.setInterpolator(tabLayout.tabIndicatorTimeInterpolator);
            animator.setDuration(duration);
            animator.setFloatValues(0.0f, 1.0f);
            animator.addUpdateListener(argument);
            animator.start();
        } else {
            ((ValueAnimator) this.content).removeAllUpdateListeners();
            ((ValueAnimator) this.content).addUpdateListener(argument);
        }
    }

    public static void setMessage(TabIndicatorView bannerView, String text) {
        bannerView.setBannerContent(text, null, new ConfigSupplier((byte) 3));
    }

    public final void setBannerContent(String text, String actionLabel, Action onAction) {
        text.getClass();
        ((TextView) this.content).setText(text);

        TextView anchor = (TextView) this.anchor;
        anchor.setVisibility(actionLabel != null ? VISIBLE : GONE);
        anchor.setText(actionLabel);
        anchor.setOnClickListener(new ButtonClickListener(onAction, (byte) 1));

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
        switch (mode) {
            case 1: {
                TabLayout pager = (TabLayout) anchor;
                super.onLayout(changed, l, t, r, b);
                ValueAnimator animator = (ValueAnimator) content;
                if (animator != null && animator.isRunning()) {
                    animateIndicatorTo(pager.getSelectedTabPosition(), -1, false);
                    return;
                }
                int startPosition = pager.indicatorPosition;
                if (startPosition == -1) {
                    startPosition = pager.getSelectedTabPosition();
                    pager.indicatorPosition = startPosition;
                }
                moveIndicatorTo(startPosition);
                return;
            }
            default: {
                super.onLayout(changed, l, t, r, b);
            }
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        switch (mode) {
            case 1: {
                TabLayout host = (TabLayout) anchor;
                super.onMeasure(widthSpec, heightSpec);
                if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                    break;
                }
                if (host.tabGravity == 1 || host.mode == 2) {
                    int maxTabSize = 0;
                    int childCount = getChildCount();
                    for (int index = 0; index < childCount; index = index + 1) {
                        View child = getChildAt(index);
                        if (child.getVisibility() != VISIBLE) {
                            continue;
                        }
                        maxTabSize = Math.max(maxTabSize, child.getMeasuredWidth());
                    }
                    boolean modified = true;
                    if (maxTabSize <= 0) {
                        break;
                    }
                    int dpToPx = (int) SettingFlow.dpToPx(getContext(), 16);
                    int tabWidth = maxTabSize * childCount;
                    if (tabWidth <= getMeasuredWidth() - (dpToPx << 1)) {
                        modified = false;
                        for (int index = 0; index < childCount; index = index + 1) {
                            LinearLayout.LayoutParams childLp =
                                    (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                            if (childLp.width != maxTabSize || childLp.weight != 0.0f) {
                                childLp.width = maxTabSize;
                                childLp.weight = 0.0f;
                                modified = true;
                            }
                        }
                    } else {
                        host.tabGravity = 0;
                        host.updateTabViews(false);
                    }
                    if (modified) {
                        super.onMeasure(widthSpec, heightSpec);
                    }
                }
                break;
            }
            default: {
                super.onMeasure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (mode) {
            case 1: {
                TabLayout tabLayout = (TabLayout) anchor;
                int indicatorHeight = tabLayout.tabSelectedIndicator.getBounds().height();
                if (indicatorHeight < 0) {
                    indicatorHeight = tabLayout.tabSelectedIndicator.getIntrinsicHeight();
                }
                // Vertical placement of the indicator by the tab layout's indicator gravity
                int top = 0;
                int bottom = 0;
                switch (tabLayout.tabIndicatorGravity) {
                    case 0:
                        top = getHeight() - indicatorHeight;
                        bottom = getHeight();
                        break;
                    case 1:
                        top = (getHeight() - indicatorHeight) / 2;
                        bottom = (getHeight() + indicatorHeight) / 2;
                        break;
                    case 2:
                        top = 0;
                        bottom = indicatorHeight;
                        break;
                    case 3:
                        top = 0;
                        bottom = getHeight();
                        break;
                }
                if (tabLayout.tabSelectedIndicator.getBounds().width() > 0) {
                    Rect oldBounds = tabLayout.tabSelectedIndicator.getBounds();
                    tabLayout.tabSelectedIndicator.setBounds(oldBounds.left, top, oldBounds.right, bottom);
                    tabLayout.tabSelectedIndicator.draw(canvas);
                }
                super.draw(canvas);
                break;
            }
            default: {
                super.draw(canvas);
            }
        }
    }
}
