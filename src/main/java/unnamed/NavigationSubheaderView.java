/*
 * A navigation menu subheader row that inflates a layout with one label and shows the menu item's
 * title. setItemData, setExpanded and setOnlyShowWhenExpanded each store their input and then
 * recompute visibility, so the order of calls does not matter once the item is set. The icon,
 * check, enable and title setters do nothing, so the label changes only through setItemData and
 * the text styling methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuItemImpl;

import app.welrizo.v1.R;

public final class NavigationSubheaderView extends FrameLayout implements ExpandableChild {
    /**
     * Null until setItemData runs; visibility updates are skipped until then.
     */
    public MenuItemImpl itemData;
    public final TextView label;
    /**
     * Kept so setTextAppearance can reapply it, because a text appearance can replace the label's
     * color.
     */
    public ColorStateList textColor;
    public boolean expanded;
    public boolean onlyShowWhenExpanded;

    public NavigationSubheaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.m3_navigation_menu_subheader, this, true);
        this.label = (TextView) findViewById(R.id.navigation_menu_subheader_label);
    }

    /**
     * Visible only when the item is visible and is either expanded or not limited to the expanded
     * state. Does nothing until setItemData has run.
     */
    public final void updateVisibility() {
        MenuItemImpl menuItemData = this.itemData;
        if (menuItemData != null) {
            setVisibility(menuItemData.isVisible() && (this.expanded || !this.onlyShowWhenExpanded) ? View.VISIBLE : View.GONE);
        }
    }

    @Override // unnamed.ExpandableChild
    public MenuItemImpl getItemData() {
        return this.itemData;
    }

    /**
     * Subheaders have no check state, so these setters are ignored.
     */
    public void setCheckable(boolean z) {
    }

    public void setChecked(boolean z) {
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override // unnamed.ExpandableChild
    public void setExpanded(boolean z) {
        this.expanded = z;
        updateVisibility();
    }

    public void setIcon(Drawable drawable) {
    }

    @Override // unnamed.ExpandableChild
    public void setOnlyShowWhenExpanded(boolean z) {
        this.onlyShowWhenExpanded = z;
        updateVisibility();
    }

    public void setTextAppearance(int i) {
        TextView textView = this.label;
        textView.setTextAppearance(i);
        // Reapplied after the appearance so an explicit color wins over the appearance's color.
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            textView.setTextColor(colorStateList);
        }
    }

    public void setTextColor(ColorStateList colorStateList) {
        this.textColor = colorStateList;
        // Null clears the stored color but leaves the label's current color as it is.
        if (colorStateList != null) {
            this.label.setTextColor(colorStateList);
        }
    }

    /**
     * Ignored; the title comes only from setItemData.
     */
    public void setTitle(CharSequence charSequence) {
    }

    @Override // unnamed.ExpandableChild
    public final void setItemData(MenuItemImpl menuItemData) {
        this.itemData = menuItemData;
        // Marks the item non-checkable so it cannot be treated as a selectable entry.
        menuItemData.setCheckable(false);
        this.label.setText(menuItemData.getTitle());
        updateVisibility();
    }
}
