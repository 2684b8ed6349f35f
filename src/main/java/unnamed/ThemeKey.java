/*
 * Groups a ColorStateList, a Configuration and a theme's hash code, storing 0 for the hash when no
 * theme is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int hash;

    public ThemeKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.hash = (theme == null) ? 0 : theme.hashCode();
    }
}
