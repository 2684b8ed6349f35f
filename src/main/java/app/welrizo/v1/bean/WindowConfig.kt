package app.welrizo.v1.bean

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.WindowManager

import app.welrizo.sdk.CollectionRef
import app.welrizo.v1.bean.enums.AnimationDirection

/**
 * Window configuration for an overlay window: its layout parameters and the context
 * (target package, anchor, collection) it was opened for.
 */
data class WindowConfig(
    /**
     * Window width in pixels (e.g., WRAP_CONTENT = -2) or -1 is match parent or a specific size
     */
    val width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    
    /**
     * Window height in pixels (e.g., WRAP_CONTENT = -2) or -1 is match parent or a specific size
     */
    val height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    
    /**
     * Window type (e.g., [WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY]). e.g 2038
     */
    val type: Int = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
    
    /**
     * Window bitmask flags  e.g 262440
     * Example flags:
     * - [WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE] (8)
     * - [WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL] (32)
     * - [WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN] (256)
     * - [WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH] (262144)
     * Combined: 262440
     */
    val flags: Int = DEFAULT_FLAGS,
    
    /**
     * Pixel format of the window e.g -3 ([PixelFormat.TRANSLUCENT])
     */
    val format: Int = PixelFormat.TRANSLUCENT,
    
    /**
     * Direction for edge-based animations
     */
    val animationDirection: AnimationDirection = AnimationDirection.LEFT_TO_RIGHT,
    
    /**
     * Initial X position of the overlay/window on the screen
     */
    val initialX: Int = 20,
    
    /**
     * Initial Y position of the overlay/window on the screen
     */
    var initialY: Int = 8,
    
    /**
     * Optional bounds associated with this window.
     */
    val bound: Rect? = null,
    
    /**
     * Target app that the overlay represents.
     */
    val packageName: String? = null,
    
    /**
     * Anchor rectangle the window is positioned relative to.
     */
    val anchor: Rect? = null,
    
    /**
     * Current collection for history and actions scope.
     */
    val collection: CollectionRef? = null,

    /**
     * Whether the history collection/scope should be reset.
     */
    val resetHistoryScope: Boolean = false,
) {
    /**
     * The flags are distinct bits, so or-ing them equals their sum: 8 + 32 + 256 + 262144 =
     * 262440. FLAG_NOT_FOCUSABLE keeps key input with the app beneath the overlay.
     */
    companion object {

        /** Default window flags for the overlay */
        const val DEFAULT_FLAGS =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            /**
             * NOT_TOUCH_MODAL passes touches outside the window to windows behind it.
             * WATCH_OUTSIDE_TOUCH still sends the overlay an ACTION_OUTSIDE event for each such
             * touch.
             */
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            /**
             * Positions the window within the whole screen, ignoring decorations such as the
             * status bar.
             */
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
    }
}
