package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Visits the views of a clip preview window (ClipPreviewWindow.forEachView) and sets the flag when
 * one of them holds up bringing the window to the front: kind 0 a view whose layout is still
 * pending, so the snapshot would catch it half drawn; any other kind a view the user is pressing,
 * whose touch re-adding the window would cut off.
 */
public final class ViewFlagScanner implements Function1 {
    public final BooleanHolder flag;
    public final byte kind;

    public ViewFlagScanner(BooleanHolder flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                if (view.isLayoutRequested()) {
                    this.flag.value = true;
                }
                break;
            default:
                if (view.isPressed()) {
                    this.flag.value = true;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
