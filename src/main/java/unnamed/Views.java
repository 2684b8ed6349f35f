package unnamed;

import android.graphics.Outline;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** Small view helpers, under the names the callers use. */
public final class Views {
    private Views() {
    }

    /** The main-thread handler, created once on first use by its callers. */
    public static volatile Handler mainHandler;

    /** Clips the view to a rounded rectangle of the given radius (px). */
    public static void setCornerRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideImage(ImageView imageView) {
        hide(imageView);
    }

    public static void clearThumbnail(ImageView imageView) {
        imageView.setImageDrawable(null);
    }

    /** The same padding (px) on all four sides. */
    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }
}
