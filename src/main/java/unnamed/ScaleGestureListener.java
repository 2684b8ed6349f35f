package unnamed;

import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import app.welrizo.v1.ui.widget.ZoomableImageView;

/** Pinch zoom of a ZoomableImageView: each scale step zooms about the gesture's focus point. */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView view;

    public ScaleGestureListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.zoomAt(view.zoomScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
