package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewShapes {
    private ViewShapes() {
    }

    /** Clips the view to radius and gives it a plain rounded backdrop of innerRadius. */
    public static void applyShape(View view, float radius, float innerRadius) {
        GradientDrawable backdrop = new GradientDrawable();
        backdrop.setCornerRadius(innerRadius);
        backdrop.setColor(0x14000000);
        view.setBackground(backdrop);
        Views.setCornerRadius(view, radius);
    }
}
