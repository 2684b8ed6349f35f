/*
 * Supplies a pixel distance from the host's context, recomputed on each invoke. Kind 0 gives the
 * system's scaled touch slop, and any other kind gives the close_handler_touch_inset dimension.
 */
package unnamed;

import android.view.ViewConfiguration;

import app.welrizo.v1.R;

public final class TouchSlopProvider implements Action {
    public final byte kind;
    public final DragController host;

    public TouchSlopProvider(DragController host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> ViewConfiguration.get(this.host.context).getScaledTouchSlop();
            default -> this.host.context.getResources().getDimensionPixelSize(R.dimen.close_handler_touch_inset);
        };
    }
}
