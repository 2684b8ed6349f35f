/*
 * Shows a drawable through an image matrix built from a fit-inside base scale times a user zoom,
 * plus a translation that centers the image on any axis where it fits and otherwise keeps it
 * covering the content area. Every image, size or cap change goes through resetToFit, which
 * recomputes both scales and recenters. Touch events feed a scale detector and a gesture detector
 * built around this view, while the view itself decides when the parent may take a horizontal
 * drag. Saved state is the zoom plus the centered image point as fractions, parked in pendingState
 * until a drawable and a laid-out size exist.
 */
package app.welrizo.v1.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.MathUtils;
import unnamed.ScaleGestureListener;
import unnamed.TouchGestureAdapter;
import unnamed.ZoomState;

public final class ZoomableImageView extends AppCompatImageView {

   /**
    * Reused for every update; updateMatrix rebuilds it from scratch and hands it to
    * setImageMatrix.
    */
   public final Matrix matrix = new Matrix();
   public final ScaleGestureDetector scaleDetector;
   public final GestureDetector gestureDetector;
   /**
    * Scale that fits the whole drawable inside the content area, capped by maxFitScale; the drawn
    * scale is baseScale times zoomScale.
    */
   public float baseScale = 1.0f;
   /**
    * Example: drawable 1000x500 in a 500x500 content area gives baseScale 0.5 and a cover scale of
    * 1, so fitScale is 2, and zoom may then reach max(5, 2).
    */
   public float fitScale = 1.0f;
   public float zoomScale = 1.0f;
   /**
    * Offset of the scaled image's left edge, applied after scaling, so it is in view pixels;
    * updateMatrix re-centers or clamps it.
    */
   public float translateX;
   public float translateY;
   // Stays false while the superclass constructor may already set an image.
   public final boolean ready;
   /**
    * Restored zoom waiting for a drawable and a non-zero content size; resetToFit applies and
    * clears it once both exist.
    */
   public ZoomState pendingState;
   /**
    * Previous touch position; each ACTION_MOVE measures its delta from here and then overwrites
    * it.
    */
   public float lastTouchX;
   public float lastTouchY;
   public ValueAnimator animator;
   private static final float MAX_ZOOM_SCALE = 5f;
   /**
    * Upper limit for baseScale; the default Float.MAX_VALUE leaves the fit-inside scale uncapped.
    */
   public float maxFitScale = Float.MAX_VALUE;

   public ZoomableImageView(final Context context, @Nullable final AttributeSet attrs) {
      super(context, attrs);
      scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
      gestureDetector = new GestureDetector(context, new TouchGestureAdapter(this, (byte) 3));
      // MATRIX is needed for setImageMatrix to decide how the drawable is drawn.
      setScaleType(ScaleType.MATRIX);
      setCropToPadding(true);
      // Set only after both detectors exist, so resetToFit below is the first call that does any
      // work.
      ready = true;
      resetToFit();
   }

   public final float getTotalScale() {
      return baseScale * zoomScale;
   }

   public final int getContentWidth() {
      return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
   }

   public final int getContentHeight() {
      return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
   }

   public final int getDrawableWidth() {
      final Drawable drawable = getDrawable();
      return drawable != null ? drawable.getIntrinsicWidth() : 0;
   }

   // Centers the image on an axis where it fits, otherwise keeps it covering the content area.
   public final void updateMatrix() {
      final float total = getTotalScale();
      final float scaledW = getDrawableWidth() * total;
      final float contentW = getContentWidth();
      // Example: scaledW 300 in contentW 500 gives maxX 200 and translateX 100, centered; scaledW
      // 800 gives maxX -300, so translateX is kept between -300 and 0.
      final float maxX = contentW - scaledW;
      translateX = (scaledW <= contentW)
         ? maxX / 2f
         : MathUtils.clamp(translateX, maxX, 0f);
      final Drawable drawable = getDrawable();
      final float intrinsicHeight = (drawable != null
         ? drawable.getIntrinsicHeight()
         : 0) * total;
      final float contentH = getContentHeight();
      final float maxY = contentH - intrinsicHeight;
      translateY = (intrinsicHeight <= contentH)
         ? maxY / 2f
         : MathUtils.clamp(translateY, maxY, 0f);
      // Scale first and translate after, so the translation is not multiplied by the scale.
      matrix.setScale(total, total);
      matrix.postTranslate(translateX, translateY);
      setImageMatrix(matrix);
   }

   public final void resetToFit() {
      // Also reached from the image setters while the superclass constructor runs, before the
      // detectors exist.
      if (!ready) return;
      if (animator != null) animator.cancel();
      animator = null;
      zoomScale = 1.0f;
      final int dW = getDrawableWidth();
      final Drawable drawable = getDrawable();
      final int dH = drawable != null ? drawable.getIntrinsicHeight() : 0;
      final int vW = getContentWidth();
      final int vH = getContentHeight();
      final float maxFit = getMaxFitScale();
      // Example: 1000x500 drawable in 500x500 content gives min(0.5, 1) = 0.5, or 0.4 if
      // maxFitScale is 0.4; any zero dimension falls back to 1.
      baseScale = (dW > 0 && dH > 0 && vW > 0 && vH > 0)
         ? Math.min(Math.min(vW / (float) dW, vH / (float) dH), maxFit)
         : 1f;
      final int dWFit = getDrawableWidth();
      final Drawable drawableFit = getDrawable();
      final int dHFit = drawableFit != null ? drawableFit.getIntrinsicHeight() : 0;
      final int vWFit = getContentWidth();
      final int vHFit = getContentHeight();
      final float maxFitFit = getMaxFitScale();

      // Zoom factor, relative to the base scale, at which the image fills the content area.
      fitScale = (dWFit > 0 && dHFit > 0 && vWFit > 0 && vHFit > 0)
         ? Math.max((vWFit / (float) dWFit), (vHFit / (float) dHFit))
         / (dWFit > 0 && dHFit > 0 && vWFit > 0 && vHFit > 0
         ? Math.min(
         Math.min(vWFit / (float) dWFit, vHFit / (float) dHFit), maxFitFit)
         : 1f)
         : 1f;
      // At zoom 1 the image fits inside the content area, so updateMatrix centers it on both axes.
      translateX = 0f;
      translateY = 0f;
      updateMatrix();
      // Without a drawable and a laid-out size the pending state is kept for a later reset instead
      // of being applied to a meaningless layout.
      if (getDrawable() != null && getContentWidth() > 0 && getContentHeight() > 0) {
         if (pendingState != null) applyState(pendingState);
         pendingState = null;
      }
   }

   public static final int NO_STATE = 0x0;

   public final void applyState(@NonNull final ZoomState s) {
      // Restored zoom is bounded like a pinch zoom, from 1 up to max(5, fitScale).
      zoomScale = MathUtils.clamp(s.scale, 1f, Math.max(MAX_ZOOM_SCALE, fitScale));
      // Places the saved image point at the content center. Example: content width 500, drawable
      // width 1000, total scale 1, focusX 0.5 gives 250 - 500 = -250; updateMatrix then clamps.
      translateX = getContentWidth() / 2f
         - s.focusX * getDrawableWidth() * getTotalScale();
      translateY = getContentHeight() / 2f
         - s.focusY * (getDrawable() != null ? getDrawable().getIntrinsicHeight() : 0) * getTotalScale();
      updateMatrix();
   }

   // Captures the zoom and the image point (as a fraction of its size) shown at the center of the given area.
   public final ZoomState computeState(final int viewW, final int viewH) {
      // Inverse of applyState. Example: viewW 500, translateX -250, total scale 1, drawable width
      // 1000 gives (250 + 250) / 1 / 1000 = 0.5; a zero-size drawable divides by 1 instead.
      return new ZoomState(zoomScale,
         (viewW / 2f - translateX) / getTotalScale()
            / (getDrawableWidth() >= 1 ? getDrawableWidth() : 1),
         (viewH / 2f - translateY) / getTotalScale()
            / (getDrawable() != null && getDrawable().getIntrinsicHeight() >= 1
            ? getDrawable().getIntrinsicHeight() : 1));
   }

   /**
    * Zooms so the image point under (cx, cy) stays put. Example: old total 1, new 2, cx 100,
    * translateX 0 gives 100 - 2 * (100 - 0) = -100, so image x 100 now maps to view x 100 again.
    */
   public final void zoomAt(final float newZoom, final float cx, final float cy) {
      final float clamped = MathUtils.clamp(newZoom, 1f, Math.max(MAX_ZOOM_SCALE, fitScale));
      final float old = getTotalScale();
      final float next = baseScale * clamped;
      translateX = old <= 0 ? translateX : cx - (next / old) * (cx - translateX);
      translateY = old <= 0 ? translateY : cy - (next / old) * (cy - translateY);
      zoomScale = clamped;
      updateMatrix();
   }

   @Override public final void onDetachedFromWindow() {
      if (animator != null) animator.cancel();
      animator = null;
      super.onDetachedFromWindow();
   }

   // Keeps the image point at the center of the old area centered after a resize.
   @Override public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
      // Captured before the reset with the old padded size taken from the arguments, since the
      // view's own width and height already report the new size.
      final ZoomState saved = (getDrawable() != null && oldW > 0 && oldH > 0 && baseScale > 0f)
         ? computeState(Math.max(0, oldW - getPaddingLeft() - getPaddingRight()),
         Math.max(0, oldH - getPaddingTop() - getPaddingBottom())) : null;
      super.onSizeChanged(w, h, oldW, oldH);
      // The reset may apply an older pendingState first; the state captured here is applied
      // afterwards and wins.
      resetToFit();
      if (saved != null) applyState(saved);
   }

   @Override public final boolean onTouchEvent(@NonNull final MotionEvent event) {
      // Without a drawable there is nothing to zoom or pan, so default ImageView handling runs.
      if (getDrawable() == null) return super.onTouchEvent(event);
      // Both detectors see every event, then the view adds its own parent-intercept handling;
      // returning true keeps the rest of the gesture coming here.
      scaleDetector.onTouchEvent(event);
      gestureDetector.onTouchEvent(event);

      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            // While zoomed past 1.01 the parent is asked not to intercept, so the drag reaches
            // this view first.
            if (zoomScale > 1.01f) {
               final ViewParent parent = getParent();
               if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
            }
            break;
         case MotionEvent.ACTION_MOVE:
            final float dx = event.getX() - lastTouchX;
            final float dy = event.getY() - lastTouchY;
            final boolean horizontalDrag = Math.abs(dx) > Math.abs(dy);
            final float tx = translateX;
            final float w = getDrawableWidth() * getTotalScale();
            // Here h holds the content width, compared with the scaled image width w.
            final float h = getContentWidth();
            final boolean noOverflow = w <= h + 0.5f;
            // Dragging right needs the left edge off screen (tx below -0.5); dragging left needs
            // the right edge past the content edge. Example: content 500, image 1000, tx -500: a
            // left drag cannot pan, so the parent may take it.
            final boolean canPan = !noOverflow && dx != 0f && (dx > 0f
               ? tx < -0.5f : tx > h - w + 0.5f);
            // Hand a horizontal drag back to the parent once the image cannot pan further that way.
            if (!scaleDetector.isInProgress() && event.getPointerCount() == 1
               && zoomScale > 1.01f && horizontalDrag && !canPan) {
               final ViewParent parent = getParent();
               if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
            }
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            break;
      }
      return true;
   }

   @Override public final void onRestoreInstanceState(final Parcelable state) {
      // Any other state type belongs to the superclass alone.
      if (!(state instanceof final SavedState s)) {
         super.onRestoreInstanceState(state);
         return;
      }
      super.onRestoreInstanceState(s.getSuperState());
      // Parked rather than applied, because the drawable or size may not exist yet; resetToFit
      // applies it as soon as both do.
      pendingState = new ZoomState(s.getScale(),
         s.getFocusX(), s.getFocusY());
      resetToFit();
   }

   @Override public final Parcelable onSaveInstanceState() {
      final SavedState ss = new SavedState(super.onSaveInstanceState());
      // An unapplied pendingState is saved again so a restore followed by a save before layout is
      // not lost; with no drawable the default is zoom 1, centered.
      final ZoomState s = pendingState != null ? pendingState
         : getDrawable() != null ? computeState(getContentWidth(), getContentHeight())
         : new ZoomState(1f, 0.5f, 0.5f);
      ss.setScale(s.scale);
      ss.setFocusX(s.focusX);
      ss.setFocusY(s.focusY);
      return ss;
   }

   @Override public void setImageDrawable(@Nullable final Drawable d) {
      // Each image setter resets zoom and pan so the new drawable starts fitted and centered.
      super.setImageDrawable(d);
      resetToFit();
   }

   @Override public void setImageResource(final int res) {
      super.setImageResource(res);
      resetToFit();
   }

   @Override public void setImageURI(@Nullable final Uri uri) {
      super.setImageURI(uri);
      resetToFit();
   }

   public final void setMaxFitScale(final float value) {
      // Changing the cap resets to fit, discarding the current zoom.
      maxFitScale = value;
      resetToFit();
   }

   public final float getMaxFitScale() {
      return maxFitScale;
   }

   /**
    * Parcels the superclass state followed by scale, focusX and focusY; defaults are zoom 1
    * centered at 0.5, 0.5.
    */
   public static final class SavedState extends BaseSavedState {

      public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
      private float scale = 1f;
      private float focusX = 0.5f;
      private float focusY = 0.5f;
      public static final Placeholder EMPTY = new Placeholder();

      public SavedState(final Parcelable superState) {
         super(superState);
      }

      /**
       * Reads the three floats in the same order writeToParcel writes them; changing one order
       * without the other corrupts restored state.
       */
      public SavedState(@NonNull final Parcel in) {
         super(in);
         scale = in.readFloat();
         focusX = in.readFloat();
         focusY = in.readFloat();
      }

      public final float getScale() {
         return scale;
      }

      public final void setScale(final float value) {
         scale = value;
      }

      public final float getFocusX() {
         return focusX;
      }

      public final void setFocusX(final float value) {
         focusX = value;
      }

      public final float getFocusY() {
         return focusY;
      }

      public final void setFocusY(final float value) {
         focusY = value;
      }

      @Override public void writeToParcel(@NonNull final Parcel out, final int flags) {
         super.writeToParcel(out, flags);
         out.writeFloat(scale);
         out.writeFloat(focusX);
         out.writeFloat(focusY);
      }
   }
}
