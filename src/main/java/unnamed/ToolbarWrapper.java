/*
 * Keeps a Toolbar in step with an int of display-option bits: bit 4 controls the navigation icon
 * and its description, bits 1 and 2 the logo, bit 8 the title and subtitle, and bit 0x10 whether
 * customView is attached. setDisplayOptions stores the new bits before calling updateLogo and
 * updateNavigationDescription, which read displayOptions rather than a parameter. toolbar must be
 * set before any of these methods runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ToolbarWrapper implements ToolbarController {
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public CharSequence navigationDescription;
    public int navigationDescriptionRes;
    public Drawable logo;
    public Drawable defaultLogo;
    public MenuPresenter menuPresenter;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    // Applies only the option bits that differ from the current ones.
    public final void setDisplayOptions(int options) {
        Toolbar toolbar = this.toolbar;
        // XOR marks the bits that flipped. For example, old 6 (4|2) and new 12 (8|4) give 10, so
        // the logo is recomputed and the title shown while the navigation icon is left alone.
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable icon = this.navigationIcon;
                    toolbar.setNavigationIcon(icon == null ? defaultNavigationIcon : icon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((changed & 0x10) != 0) {
                View custom = this.customView;
                // customView is added when its bit turns on and removed when it turns off; without
                // a customView nothing happens.
                if (custom != null) {
                    if ((options & 0x10) != 0) {
                        toolbar.addView(custom);
                        return;
                    }
                    toolbar.removeView(custom);
                }
            }
        }
    }

    public final void updateLogo() {
        Drawable logo = null;
        int opts = displayOptions;
        // The logo shows only with bit 2. Bit 1 then prefers logo over defaultLogo, and without
        // bit 2 the null clears the toolbar logo.
        if ((opts & 2) != 0) {
            if ((opts & 1) != 0) {
                Drawable custom = this.logo;
                logo = (custom != null) ? custom : defaultLogo;
            } else {
                logo = defaultLogo;
            }
        }
        toolbar.setLogo(logo);
    }

    public final void updateNavigationDescription() {
        if ((displayOptions & 4) != 0) {
            CharSequence desc = navigationDescription;
            // TextUtils.isEmpty treats null as empty, so an unset description falls back to
            // navigationDescriptionRes.
            if (!TextUtils.isEmpty(desc))
                toolbar.setNavigationContentDescription(navigationDescription);
            else
                toolbar.setNavigationContentDescription(navigationDescriptionRes);
        }
    }
}
