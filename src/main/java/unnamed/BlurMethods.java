package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden platform methods a window backdrop blur is made with: createMethod makes the blur
 * drawable of a ViewRootImpl (createBackgroundBlurDrawable), blurRadiusMethod sets its blur radius,
 * cornerRadiusMethod (radiusMethod) its corner radius, and colorMethod (setColorMethod) its colour.
 */
public final class BlurMethods {
    public final Method createMethod;
    public final Method blurRadiusMethod;
    public final Method cornerRadiusMethod;
    public final Method radiusMethod;
    public final Method colorMethod;
    public final Method setColorMethod;

    public BlurMethods(Method create, Method setBlurRadius, Method setCornerRadius, Method setColor) {
        this.createMethod = create;
        this.blurRadiusMethod = setBlurRadius;
        this.cornerRadiusMethod = setCornerRadius;
        this.radiusMethod = setCornerRadius;
        this.colorMethod = setColor;
        this.setColorMethod = setColor;
    }
}
