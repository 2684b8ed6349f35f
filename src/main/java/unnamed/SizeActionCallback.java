package unnamed;

import kotlin.Unit;

/**
 * Sizes a clip preview window to its content. Kind 0 is told by the renderer that the content
 * changed (onChanged); kind 1 is the restore-size button, which first drops a size the user set by hand.
 */
public final class SizeActionCallback implements Action {
    public final ClipPreviewWindow window;
    public final byte kind;

    public SizeActionCallback(ClipPreviewWindow window, byte kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.window.autoSize = false;
            this.window.setManualSize(false);
        }
        this.window.autoResize();
        return Unit.INSTANCE;
    }
}
