package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.functions.Function1;

/**
 * Reports an image load outcome to the callback as a Boolean: TRUE when ready, FALSE on failure.
 */
public final class BooleanCallbackListener implements ImageLoadListener {
    public final byte mode;
    public final Function1 callback;

    public BooleanCallbackListener(Function1 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public final boolean onLoadFailed(GlideException glideException, Object obj) {
        byte currentMode = this.mode;
        Function1 function = this.callback;
        switch (currentMode) {
            // Mode 0 returns false after a failure. Every other mode returns true.
            case 0:
                ((ViewActionCallback) function).invoke(Boolean.FALSE);
                return false;
            default:
                function.invoke(Boolean.FALSE);
                return true;
        }
    }

    public final void onResourceReady(Object obj) {
        byte currentMode = this.mode;
        Function1 function = this.callback;
        switch (currentMode) {
            case 0:
                ((ViewActionCallback) function).invoke(Boolean.TRUE);
                return;
            default:
                Drawable drawable = (Drawable) obj;
                function.invoke(Boolean.TRUE);
                return;
        }
    }
}
