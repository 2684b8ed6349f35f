/*
 * Shares a drawable's constant state under a kind tag: kind 0 forwards theme support,
 * configuration flags and every newDrawable call to a wrapped Drawable.ConstantState, and wraps
 * each new drawable in a DelegatingDrawable. Any other kind reports base defaults and zero
 * changing configurations, and builds a StateDrawable around this wrapper itself.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {

    /**
     * Chooses the branch in every override: only 0 casts wrapped to Drawable.ConstantState, while
     * any other value just keeps wrapped and hands this whole object to StateDrawable.
     */
    public final byte kind;
    public final Object wrapped;

    public ConstantStateWrapper(Object constantState, byte kind) {
        super();
        this.kind = kind;
        this.wrapped = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
            default:
                // Non-zero kinds declare no configuration that would make their drawables change.
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                DelegatingDrawable drawable = new DelegatingDrawable(null);
                drawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable();
                // Runs only after the delegate is assigned, so the wrapper's callback reaches the
                // inner drawable just created rather than the null the wrapper was built with.
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
            default:
                return new StateDrawable(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                DelegatingDrawable drawable = new DelegatingDrawable(null);
                drawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(resources);
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
            default:
                return new StateDrawable(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                DelegatingDrawable drawable = new DelegatingDrawable(null);
                drawable.delegate = ((Drawable.ConstantState) this.wrapped).newDrawable(resources, theme);
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
            default:
                // The platform base forwards this call to newDrawable(Resources), so non-zero
                // kinds still end up with a StateDrawable here.
                return super.newDrawable(resources, theme);
        }
    }
}
