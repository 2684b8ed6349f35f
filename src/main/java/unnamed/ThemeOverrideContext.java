/*
 * A Context wrapper that serves assets, resources and the theme from a ContextThemeWrapper. That
 * wrapper is built from the base context's current configuration with Theme_Welrizo, and it is
 * rebuilt whenever the configuration read from the base context changes. Layout inflaters are
 * cloned into this wrapper, so views inflated through them pick up the overridden theme.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.welrizo.v1.R;

public final class ThemeOverrideContext extends ContextWrapper {
    public Configuration configuration;

    public ContextThemeWrapper themedContext;

    public ThemeOverrideContext(Context context) {
        super(context);
    }

    public final ContextThemeWrapper getThemedContext() {
        Configuration configuration = ConfigurationUtils.getConfiguration(getBaseContext());
        // On the first call the cached configuration is null, so equals fails and the themed
        // context is built. Later calls rebuild it only after the base context's configuration has
        // changed.
        if (!configuration.equals(this.configuration)) {
            this.configuration = configuration;
            this.themedContext = new ContextThemeWrapper(getBaseContext().createConfigurationContext(configuration), R.style.Theme_Welrizo);
        }
        ContextThemeWrapper themedContext = this.themedContext;
        if (themedContext != null) {
            return themedContext;
        }
        Errors.illegalState("Required value was null.");
        return null;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final AssetManager getAssets() {
        return getThemedContext().getAssets();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        Resources resources = getThemedContext().getResources();
        resources.getClass();
        return resources;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        str.getClass();
        // The layout inflater is cloned from the base context's inflater with this wrapper as its
        // context, so inflated views resolve through getResources and getTheme here. All other
        // services come from the base context.
        return str.equals("layout_inflater") ? LayoutInflater.from(getBaseContext()).cloneInContext(this) : super.getSystemService(str);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources.Theme getTheme() {
        Resources.Theme theme = getThemedContext().getTheme();
        theme.getClass();
        return theme;
    }
}
