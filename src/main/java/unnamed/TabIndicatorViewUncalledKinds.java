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

/**
 * Bodies of TabIndicatorView for mode 1 (the TabLayout indicator strip): nothing constructs that
 * mode (TabLayout builds its own strip), and they name members that exist nowhere. Kept line for
 * line, not compiled.
 */
final class TabIndicatorViewUncalledKinds extends LinearLayout {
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

    public final void onLayoutMode1(boolean changed, int l, int t, int r, int b) {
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
        }
    }

    public final void onMeasureMode1(int widthSpec, int heightSpec) {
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
        }
    }

    public final void drawMode1(Canvas canvas) {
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
        }
    }
}
