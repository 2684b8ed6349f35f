/*
 * Float property accessor for a View, where kind 0 is alpha, 1 is scaleX, 2 is scaleY, 3 is
 * rotation, 4 is rotationX and any other value is rotationY. getValue and setValue use the same
 * mapping, so one instance reads and writes the same property.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends FloatPropertyAccessor {
    public final byte kind;

    public ViewPropertyAccessor(byte b) {
        this.kind = b;
    }

    @Override
    public final float getValue(Object obj) {
        // Any kind outside 0 to 4, including negative bytes, falls to rotationY.
        switch (this.kind) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void setValue(Object obj, float f) {
        // The cast comes first, so a target that is not a View throws ClassCastException before
        // any property is touched.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                view.setAlpha(f);
                return;
            case 1:
                view.setScaleX(f);
                return;
            case 2:
                view.setScaleY(f);
                return;
            case 3:
                view.setRotation(f);
                return;
            case 4:
                view.setRotationX(f);
                return;
            default:
                view.setRotationY(f);
                return;
        }
    }
}
