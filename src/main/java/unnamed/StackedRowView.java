/*
 * Lays out a settings-style row with a title, an optional description and a value on the start
 * side, and trailing views such as an arrow at the end. onMeasure measures the trailing views
 * first, decides whether title and value fit on one line, and stores the answer in stacked.
 * onLayout reads that flag, places trailing views backward from the end edge, then positions the
 * text views. Every position goes through layoutChildAt, which mirrors it for right-to-left
 * layouts.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class StackedRowView extends ViewGroup {
    public final ImageView arrowView;
    public final TextView descriptionView;
    /**
     * Gap kept between title and value on one line; it is also counted when deciding whether to
     * stack.
     */
    public final int spacing;
    /**
     * Written by onMeasure and read by onLayout, so it reflects the last measure pass.
     */
    public boolean stacked;
    public final TextView titleView;
    public final TextView valueView;

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Any params passed in are converted to MarginLayoutParams because measure and layout cast
        // every trailing child's params to read its start margin.
        return new ViewGroup.MarginLayoutParams(layoutParams);
    }

    public StackedRowView(Context context) {
        super(context);
        context.getClass();

        TextView titleView = new TextView(context);
        this.titleView = titleView;

        TextView descriptionView = new TextView(context);
        // Hidden until a caller shows it; its height counts in measure and layout only when it is
        // not GONE.
        descriptionView.setVisibility(View.GONE);
        this.descriptionView = descriptionView;

        TextView valueView = new TextView(context);
        this.valueView = valueView;

        ImageView arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.icon_arrow_right);
        arrowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.arrowView = arrowView;

        int spacing = DensityUtil.dpToPx(12);
        this.spacing = spacing;

        // The add order fixes title, description and value at indices 0 to 2. getVisibleChildren
        // treats index 3 and up, starting with the arrow, as trailing views.
        addView(titleView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(descriptionView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(valueView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The arrow is 20 by 20 dp, and its 4 dp start margin is the gap left before it when
        // trailing views are placed.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(DensityUtil.dpToPx(20), DensityUtil.dpToPx(20));
        marginParams.setMarginStart(DensityUtil.dpToPx(4));
        addView(arrowView, marginParams);
    }

    public final void layoutChildAt(View view, int x, int y) {
        // Direction 1 is right-to-left, so x then counts from the right edge. For example, width
        // 300, x 16 and child width 50 give left 234, so the child ends 16 from the right.
        if (getLayoutDirection() == 1) {
            x = (getWidth() - x) - view.getMeasuredWidth();
        }
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    // Children from index 3 on (the trailing views) that are not GONE.
    public final ArrayList<View> getVisibleChildren() {
        Iterable rangeTo = MathUtils.rangeUntil(3, getChildCount());
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(rangeTo, 10));
        Iterator iterator = rangeTo.iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasMore) {
                break;
            }
            arrayList.add(getChildAt(rangeIterator.nextInt()));
        }
        ArrayList<View> arrayList2 = new ArrayList<>();
        for (Object obj2 : arrayList) {
            // INVISIBLE children are kept and still take space; only GONE ones are dropped.
            if (((View) obj2).getVisibility() != View.GONE) {
                arrayList2.add((View) obj2);
            }
        }
        return arrayList2;
    }

    @Override // android.view.ViewGroup
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // addView replaces params that fail this check with ones from generateLayoutParams, so
        // every child ends up with MarginLayoutParams.
        return layoutParams instanceof ViewGroup.MarginLayoutParams;
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    public final ImageView getArrow() {
        return this.arrowView;
    }

    public final TextView getDescription() {
        return this.descriptionView;
    }

    public final TextView getTitle() {
        return this.titleView;
    }

    public final TextView getValue() {
        return this.valueView;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        int paddingStart = getPaddingStart();
        int width = getWidth() - getPaddingEnd();
        ArrayList<View> visibleChildren = getVisibleChildren();
        // Walks the trailing views from last to first so the last child sits at the end edge, and
        // each step moves end left by the child's width and start margin. For example, width 360,
        // end padding 16 and an arrow 40 wide with an 8 margin put the arrow at 304 and leave end
        // at 296.
        java.util.ListIterator listIterator = visibleChildren.listIterator(visibleChildren.size());
        int end = width;
        while (true) {
            java.util.ListIterator listIteratorWrapper = listIterator;
            if (!listIteratorWrapper.hasPrevious()) {
                break;
            }
            View view = (View) listIteratorWrapper.previous();
            int measuredWidth = end - view.getMeasuredWidth();
            layoutChildAt(view, measuredWidth, getPaddingTop() + ((height - view.getMeasuredHeight()) / 2));
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            end = measuredWidth - ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
        }
        int measuredHeight = this.descriptionView.getVisibility() == View.GONE ? 0 : this.descriptionView.getMeasuredHeight();
        if (this.stacked) {
            int measuredHeight2 = measuredHeight + this.titleView.getMeasuredHeight() + this.valueView.getMeasuredHeight();
            // The title, description and value block is centered as a whole. For example, height
            // 200, title 40, no description and value 30 give a block of 70 starting 65 below the
            // top padding.
            int paddingTop = getPaddingTop() + ((height - measuredHeight2) / 2);
            layoutChildAt(this.titleView, paddingStart, paddingTop);
            int measuredHeight3 = paddingTop + this.titleView.getMeasuredHeight();
            if (measuredHeight > 0) {
                layoutChildAt(this.descriptionView, paddingStart, measuredHeight3);
            }
            layoutChildAt(this.valueView, paddingStart, measuredHeight3 + measuredHeight);
            return;
        }
        View view2 = this.descriptionView;
        TextView textView = this.titleView;
        // The value is left out of this block: title and description are centered together, and
        // the value is centered on its own.
        int measuredHeight4 = measuredHeight + this.titleView.getMeasuredHeight();
        int paddingTop2 = getPaddingTop() + ((height - measuredHeight4) / 2);
        layoutChildAt(textView, paddingStart, paddingTop2);
        if (measuredHeight > 0) {
            layoutChildAt(view2, paddingStart, textView.getMeasuredHeight() + paddingTop2);
        }
        if (this.valueView.getVisibility() != View.GONE) {
            CharSequence text = this.valueView.getText();
            text.getClass();
            // An empty or GONE value is not placed; a shown value's end edge meets end, where the
            // trailing views begin.
            if (text.length() > 0) {
                TextView textView2 = this.valueView;
                layoutChildAt(textView2, end - textView2.getMeasuredWidth(), getPaddingTop() + ((height - this.valueView.getMeasuredHeight()) / 2));
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextView textView;
        int reserved;
        // The full spec size becomes the measured width, whatever the spec mode.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int paddingStart = (size - getPaddingStart()) - getPaddingEnd();
        ArrayList<View> visibleChildren = getVisibleChildren();
        int size2 = visibleChildren.size();
        int childrenWidth = 0;
        int childrenHeight = 0;
        for (int i = 0; i < size2; i++) {
            View view = visibleChildren.get(i);
            // Trailing views get this view's own specs, and measureChild subtracts this view's
            // padding from them.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            childrenWidth += ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() + measuredWidth;
            childrenHeight = Math.max(childrenHeight, view.getMeasuredHeight());
        }
        int available = paddingStart - childrenWidth;
        // A spec of 0 is UNSPECIFIED, so this gives the title's unconstrained width for the
        // stacking test.
        this.titleView.measure(0, 0);
        int valueWidth = 0;
        if (this.valueView.getVisibility() != View.GONE) {
            CharSequence text = this.valueView.getText();
            text.getClass();
            if (text.length() > 0) {
                this.valueView.measure(0, 0);
                textView = this.valueView;
                valueWidth = textView.getMeasuredWidth();
            }
        }
        // Put the value below the title when both do not fit on one line.
        boolean shouldStack = false;
        // For example, available 300, spacing 12, title 200 and value 120 give 332, which is more
        // than 300, so the row stacks; an empty or GONE value never makes it stack.
        if (valueWidth > 0 && this.titleView.getMeasuredWidth() + this.spacing + valueWidth > available) {
            shouldStack = true;
        }
        this.stacked = shouldStack;

        if (!shouldStack) {
            if (valueWidth > 0) {
                reserved = valueWidth + this.spacing;
            } else {
                reserved = 0;
            }
            // Title and description share the width left after the value and its spacing.
            int textWidth = available - reserved;

            this.valueView.setGravity(Gravity.END);
            View view2 = this.titleView;
            // Integer.MIN_VALUE is the AT_MOST mode, so text may wrap within the limit; max with 0
            // keeps the size from going negative when trailing views fill the row.
            view2.measure(View.MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), Integer.MIN_VALUE), 0);
            this.descriptionView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), Integer.MIN_VALUE), 0);
            if (valueWidth > 0) {
                // The value keeps exactly its natural width, and END gravity holds its text at the
                // end of that box.
                this.valueView.measure(View.MeasureSpec.makeMeasureSpec(valueWidth, View.MeasureSpec.EXACTLY), 0);
            }
            int measuredHeight = view2.getMeasuredHeight();
            int descriptionHeight = 0;
            if (this.descriptionView.getVisibility() != View.GONE) {
                descriptionHeight = this.descriptionView.getMeasuredHeight();
            }
            int max = Math.max(measuredHeight + descriptionHeight, valueWidth > 0 ? this.valueView.getMeasuredHeight() : 0);
            // Height is the taller of the text column and the value, then of the trailing views,
            // plus padding, and never below the minimum height.
            size2 = Math.max(max, childrenHeight) + getPaddingTop();
            setMeasuredDimension(size, Math.max(size2 + getPaddingBottom(), getMinimumHeight()));

            return;
        }
        int gap = 0;
        if (childrenWidth > 0) {
            // 8 dp of space is kept before the trailing views, but only when there are any.
            gap = DensityUtil.dpToPx(8);
        }
        int textWidth = available - gap;

        this.valueView.setGravity(Gravity.START);
        View view3 = this.titleView;
        view3.measure(View.MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), Integer.MIN_VALUE), 0);
        this.descriptionView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), Integer.MIN_VALUE), 0);
        // When stacked, the value wraps within the same width as the title, and START gravity
        // lines it up under the title.
        this.valueView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), Integer.MIN_VALUE), 0);
        int measuredHeight2 = view3.getMeasuredHeight();
        int descriptionHeight;
        if (this.descriptionView.getVisibility() != View.GONE) {
            descriptionHeight = this.descriptionView.getMeasuredHeight();
        } else {
            descriptionHeight = 0;
        }
        int measuredHeight3 = this.valueView.getMeasuredHeight() + measuredHeight2 + descriptionHeight;
        size2 = Math.max(measuredHeight3, childrenHeight) + getPaddingTop();
        setMeasuredDimension(size, Math.max(size2 + getPaddingBottom(), getMinimumHeight()));
    }
}
