package unnamed;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

/**
 * Shows a snapshot of a source view as an untouchable overlay window with rounded corners, placed
 * over that view. capture copies the view's pixels into a new bitmap and passes the bitmap and
 * both actions to a FormSectionRenderer. On Android 14 and later it uses the window-based
 * PixelCopy request; below that it reads the view root's surface through reflection. showPreview
 * adds the card window, attachTo starts a ViewReadyWaiter, and dismiss tears everything down. The
 * released flag makes dismiss and dismissWithCallback act only once.
 */
public final class ClipPreviewWindow2 {
    /**
     * Only one waiter is kept; attachTo releases the previous one before replacing it.
     */
    public ViewReadyWaiter captureTask;
    public final float cornerRadius;
    public final Handler mainHandler;
    public final WindowManager.LayoutParams layoutParams;
    public final boolean preferPixelCopy;
    /**
     * Set by dismiss and never cleared, so after the first dismissal both dismiss and
     * dismissWithCallback return at once.
     */
    public boolean released;
    public CardView previewCard;
    public ImageView previewImage;
    public final View sourceView;
    public CardHolder transition;
    public final WindowManager windowManager;
    
    public ClipPreviewWindow2(final View view, final WindowManager windowManager, final WindowManager.LayoutParams sourceLayoutParams, final float cornerRadius, final boolean preferPixelCopy) {
        super();
        this.sourceView = view;
        this.windowManager = windowManager;
        this.cornerRadius = cornerRadius;
        this.preferPixelCopy = preferPixelCopy;
        // Main-thread handler that the waiter uses and that receives the surface-based PixelCopy
        // result.
        this.mainHandler = new Handler(Looper.getMainLooper());
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the source window's params gives the overlay that window's type, token, size and
        // position.
        layoutParams.copyFrom(sourceLayoutParams);
        layoutParams.setTitle("Welrizo preview transition");
        // Alpha 0 makes the overlay window start fully transparent.
        layoutParams.alpha = 0.0f;
        // FLAG_NOT_TOUCHABLE
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // No system window animation is played when the card is added or removed.
        layoutParams.windowAnimations = 0;
        this.layoutParams = layoutParams;
    }
    
    public final void attachTo(final View view) {
        final ViewReadyWaiter captureTask = this.captureTask;
        if (captureTask != null) {
            captureTask.release();
        }
        // The new waiter watches the given view on the main handler, with a callback bound to this
        // instance.
        this.captureTask = new ViewReadyWaiter(view, this.mainHandler, new MultiLambda(this, (byte)17));
    }
    
    public final void capture(final Action action, final Action action2) {
        final int[] array = new int[2];
        // The window-relative origin and the view size give the copy rect; a view at (40, 100)
        // sized 200x300 yields Rect(40, 100, 240, 400).
        this.sourceView.getLocationInWindow(array);
        final int n = array[0];
        final int n2 = array[1];
        final int width = this.sourceView.getWidth();
        final int n3 = array[0];
        final int height = this.sourceView.getHeight();
        final int n4 = array[1];
        final Rect rect = new Rect(n, n2, width + n3, height + n4);
        Bitmap bitmap = null;
        try {
            // The bitmap matches the view size; a zero width or height makes createBitmap throw
            // IllegalArgumentException, which is handled in the Exception branch below.
            bitmap = Bitmap.createBitmap(this.sourceView.getWidth(), this.sourceView.getHeight(), Bitmap.Config.ARGB_8888);
            final FormSectionRenderer formSectionRenderer = new FormSectionRenderer(this, bitmap, action2, action, (byte)0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 and later copy straight from the view's window and deliver the result
                // on the main executor, so this path returns without touching the reflective code.
                PixelCopy.request(PixelCopy.Request.Builder.ofWindow(this.sourceView).setSourceRect(rect).setDestinationBitmap(bitmap).build(), ContextCompat.getMainExecutor(this.sourceView.getContext()), new PixelCopyListener(formSectionRenderer));
                return;
            }
            this.captureWindow(rect, bitmap, formSectionRenderer);
        }
        catch (Exception ex) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            Log.w("ClipPreviewWindow", "Unable to capture preview", ex);
            this.dismissWithCallback(action2);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            this.dismissWithCallback(action2);
        }
    }
    
    /**
     * Copies from the view root's Surface for releases before Android 14, shifting the rect by the
     * surface insets first.
     */
    public final void captureWindow(final Rect rect, final Bitmap bitmap, final FormSectionRenderer callback) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // the ViewRootImpl fields read below are hidden APIs and need an exemption first
            final String[] signatures = Arrays.copyOf(new String[]{"Landroid/view/ViewRootImpl;->mSurface",
                    "Landroid/view/ViewRootImpl;->mWindowAttributes",
                    "Landroid/view/WindowManager$LayoutParams;->surfaceInsets"}, 3);
            // Exemptions build up in HiddenApiBypass's shared set, and the whole set is passed each
            // time. If refused, no copy is requested.
            if (!HiddenApiBypass.addHiddenApiExemptions(signatures)) {
                WindowHelper.throwIllegalState("hidden API exemption refused");
                return;
            }
        }
        final ViewParent parent = this.sourceView.getParent();
        // Field.get on the parent needs the parent to be a ViewRootImpl; any other parent makes it
        // throw IllegalArgumentException, which capture catches.
        if (parent != null) {
            final Class<?> viewRootClass = Class.forName("android.view.ViewRootImpl");
            // getField reaches mSurface here as a public field, while mWindowAttributes needs
            // getDeclaredField plus setAccessible.
            final Surface surface = (Surface) viewRootClass.getField("mSurface").get(parent);
            final Field windowAttributesField = viewRootClass.getDeclaredField("mWindowAttributes");
            windowAttributesField.setAccessible(true);
            final WindowManager.LayoutParams windowAttributes = (WindowManager.LayoutParams) windowAttributesField.get(parent);
            final Rect surfaceInsets = (Rect) WindowManager.LayoutParams.class.getField("surfaceInsets").get(windowAttributes);
            if (surface.isValid()) {
                // The surface can extend past the window content by its insets, so the rect is
                // moved by the top-left inset: insets of 16 turn (40, 100, 240, 400) into (56,
                // 116, 256, 416).
                rect.offset(surfaceInsets.left, surfaceInsets.top);
                PixelCopy.request(surface, rect, bitmap, copyResult -> callback.invoke(copyResult), this.mainHandler);
                return;
            }
            WindowHelper.throwIllegalState("Check failed.");
            return;
        }
        WindowHelper.throwIllegalState("Required value was null.");
    }
    
    /**
     * Teardown order: release the waiter and the transition, remove the card window immediately,
     * then drop the image drawable. A failed window removal is ignored so the remaining steps
     * still run. The bitmap itself is not recycled here.
     */
    public final void dismiss() {
        if (this.released) {
            return;
        }
        this.released = true;
        final ViewReadyWaiter captureTask = this.captureTask;
        if (captureTask != null) {
            captureTask.release();
        }
        this.captureTask = null;
        final CardHolder transition = this.transition;
        if (transition != null) {
            transition.release();
        }
        this.transition = null;
        final CardView previewCard = this.previewCard;
        if (previewCard != null) {
            try {
                this.windowManager.removeViewImmediate(previewCard);
            }
            catch (Throwable t) {}
        }
        this.previewCard = null;
        final ImageView previewImage = this.previewImage;
        if (previewImage != null) {
            previewImage.setImageDrawable(null);
        }
        this.previewImage = null;
    }
    
    /**
     * Because released is checked first, the action runs only if the window had not been dismissed
     * yet.
     */
    public final void dismissWithCallback(final Action action) {
        if (this.released) {
            return;
        }
        this.dismiss();
        action.a();
    }
    
    public final void showPreview(final Bitmap imageBitmap) {
        final ImageView imageView = new ImageView(this.sourceView.getContext());
        // FIT_XY stretches the bitmap to fill the card exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(imageBitmap);
        this.previewImage = imageView;
        final CardView cardView = new CardView(this.sourceView.getContext(), null);
        cardView.setRadius(this.cornerRadius);
        // Sets the card elevation to the view's current elevation, so the shadow level does not
        // change.
        cardView.setCardElevation(cardView.getElevation());
        cardView.setUseCompatPadding(false);
        cardView.setPreventCornerOverlap(false);
        cardView.setClipToOutline(true);
        cardView.setCardBackgroundColor(0);
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        cardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        cardView.setClickable(true);
        cardView.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The card becomes its own window with the copied params, so it sits over the source
        // window at the same place.
        this.windowManager.addView(cardView, this.layoutParams);
        this.previewCard = cardView;
    }
}
