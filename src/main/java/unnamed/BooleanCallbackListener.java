/*
 * Glide request listener that reports a load's outcome to a callback, with Boolean.FALSE on
 * failure and Boolean.TRUE when the resource is ready. The mode byte picks the variant: mode 0
 * casts the callback to ViewActionCallback and returns false from both events, while other modes
 * call the plain function and return true only on failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackListener implements RequestListener {
    public final byte mode;
    public final Function1 callback;

    public BooleanCallbackListener(Function1 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
        byte currentMode = this.mode;
        Function1 function = this.callback;
        switch (currentMode) {
            case 0:
                ((ViewActionCallback) function).invoke(Boolean.FALSE);
                return false;
            default:
                function.invoke(Boolean.FALSE);
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling, such as an error placeholder, is not applied.
                return true;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        byte currentMode = this.mode;
        Function1 function = this.callback;
        switch (currentMode) {
            case 0:
                ((ViewActionCallback) function).invoke(Boolean.TRUE);
                return false;
            default:
                Drawable drawable = (Drawable) obj;
                function.invoke(Boolean.TRUE);
                // false lets the target show the resource.
                return false;
        }
    }
}
