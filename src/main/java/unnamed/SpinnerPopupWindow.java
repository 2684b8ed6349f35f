/*
 * Spinner drop-down popup: the constructor anchors it to the spinner, makes it modal and focusable
 * and installs an item click listener. showWithDirection first sizes and positions the popup with
 * computeContentWidth, then shows it, applies text direction and alignment to the list, and
 * selects and checks the spinner's current item. On the first show it also adds a global layout
 * listener to the spinner and hands that listener to a dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import app.welrizo.v1.R;

public final class SpinnerPopupWindow extends SettingsOwner implements PopupContract {
    public CharSequence hintText;
    /**
     * setAdapter casts to SpinnerAdapter, so any other ListAdapter throws ClassCastException;
     * computeContentWidth measures content with this reference.
     */
    public SpinnerAdapter adapter;
    public final SpinnerWidget spinner;
    public final android.graphics.Rect tempRect;
    /**
     * Added to the start-side position: it moves the popup right in left-to-right layouts and left
     * in right-to-left ones.
     */
    public int horizontalOffset;

    public SpinnerPopupWindow(SpinnerWidget spinnerWidget, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, 0);
        this.tempRect = new android.graphics.Rect();
        this.spinner = spinnerWidget;
        this.anchorView = spinnerWidget;
        this.modal = true;
        PopupWindow popup = ((SettingsOwner) this).popupWindow;
        popup.setFocusable(true);
        this.itemClickListener = new DropDownItemClickListener(this, (byte) 0);
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = (SpinnerAdapter) listAdapter;
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setHintText(CharSequence text) {
        this.hintText = text;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void showWithDirection(int textDirection, int textAlignment) {
        PopupWindow popup = ((SettingsOwner) this).popupWindow;
        boolean wasShowing = popup.isShowing();
        // Sizing runs before show() so the popup opens at its final width and offset.
        this.computeContentWidth();
        popup.setInputMethodMode(2);

        this.show();
        DropDownListView listView = ((SettingsOwner) this).dropDownList;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);

        int selectedPosition = this.spinner.getSelectedItemPosition();
        // The list is read again, and the selection is applied only while the popup is showing and
        // the list exists.
        listView = ((SettingsOwner) this).dropDownList;
        if (popup.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedPosition);
            if (listView.getChoiceMode() != 0) {
                listView.setItemChecked(selectedPosition, true);
            }
        }

        // Runs only on the first show, so repeated calls while the popup is visible do not stack
        // duplicate layout listeners.
        if (!wasShowing) {
            ViewTreeObserver observer = this.spinner.getViewTreeObserver();
            if (observer != null) {
                GlobalLayoutListener layoutListener = new GlobalLayoutListener(this, (byte) 1);
                observer.addOnGlobalLayoutListener(layoutListener);
                popup.setOnDismissListener(new DismissListener(this, layoutListener));
            }
        }

    }

    /**
     * Example, left-to-right: background padding 8 on the left, spinner width 300 with padding 16
     * on each side, and dropDownWidth -1 give width 300-16-16 = 268, offset -8, and position
     * 16+0-8 = 8 with horizontalOffset 0.
     */
    public final void computeContentWidth() {
        PopupWindow popup = ((SettingsOwner) this).popupWindow;
        Drawable background = popup.getBackground();
        SpinnerWidget spinnerWidget = this.spinner;
        Rect padding = spinnerWidget.tempRect;
        int backgroundOffset;
        if (background != null) {
            background.getPadding(padding);
            // 1 is View.LAYOUT_DIRECTION_RTL
            if (spinnerWidget.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            // Zeroing the shared rect keeps stale padding out of the available-width calculation
            // below.
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }

        int paddingLeft = spinnerWidget.getPaddingLeft();
        int paddingRight = spinnerWidget.getPaddingRight();
        int spinnerWidth = spinnerWidget.getWidth();
        int dropDownWidth = spinnerWidget.dropDownWidth;
        // Content width is capped at screen width minus background padding but never falls below
        // the spinner's inner width; for example, content 900, screen 720 and padding 8+8 give a
        // cap of 704, inner width 268, and a result of 704.
        if (dropDownWidth == -2) {
            SpinnerAdapter spinnerAdapter = this.adapter;
            Drawable popupBackground = popup.getBackground();
            int contentWidth = spinnerWidget.measureContentWidth(spinnerAdapter, popupBackground);
            Context context = spinnerWidget.getContext();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int paddingStart = padding.left;
            int paddingEnd = padding.right;
            int availableWidth = screenWidth - paddingStart - paddingEnd;
            int clampedWidth = contentWidth;
            if (contentWidth > availableWidth) {
                clampedWidth = availableWidth;
            }

            this.setWidth(Math.max(clampedWidth, spinnerWidth - paddingLeft - paddingRight));
        } else if (dropDownWidth == -1) {
            this.setWidth(spinnerWidth - paddingLeft - paddingRight);
        } else {
            // Any other value is used as the literal width.
            this.setWidth(dropDownWidth);
        }

        int horizontalPosition;
        if (spinnerWidget.getLayoutDirection() == 1) {
            // Both branches measure from the spinner's left edge; right-to-left aligns the popup's
            // right edge with the spinner's inner right edge.
            horizontalPosition = spinnerWidth - paddingRight - popupWidth - this.horizontalOffset + backgroundOffset;
        } else {
            horizontalPosition = paddingLeft + this.horizontalOffset + backgroundOffset;
        }

        this.popupHorizontalOffset = horizontalPosition;
    }
}
