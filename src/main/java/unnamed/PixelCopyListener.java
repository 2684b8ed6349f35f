/*
 * Adapts a PixelCopy completion to the renderer callback. It passes on only the result's status
 * code, boxed as an Integer.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.function.Consumer;

public final class PixelCopyListener implements Consumer {

    public final FormSectionRenderer callback;

    public PixelCopyListener(FormSectionRenderer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        Integer status = ((PixelCopy.Result) result).getStatus();
        callback.invoke(status);
    }
}
