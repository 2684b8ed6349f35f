package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden platform methods a window backdrop blur is made with: X makes the blur drawable of a
 * ViewRootImpl (createBackgroundBlurDrawable), Y sets its blur radius, Z (radiusMethod) its corner
 * radius, and blurMethod (setColorMethod) its colour.
 */
public final class BlurMethods {
    public final Method X;
    public final Method Y;
    public final Method Z;
    public final Method radiusMethod;
    public final Method blurMethod;
    public final Method setColorMethod;

    public BlurMethods(Method create, Method setBlurRadius, Method setCornerRadius, Method setColor) {
        this.X = create;
        this.Y = setBlurRadius;
        this.Z = setCornerRadius;
        this.radiusMethod = setCornerRadius;
        this.blurMethod = setColor;
        this.setColorMethod = setColor;
    }
}
