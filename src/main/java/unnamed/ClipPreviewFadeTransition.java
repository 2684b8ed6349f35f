/*
 * Reacts to a boolean result for a ClipPreviewWindow2, branching on the type byte. With any type
 * other than 0, a true result makes the preview card opaque and updates its layout. It then builds
 * a ViewReadyWaiter and hands it a type-0 instance of this class with the two actions swapped. In
 * terms of the outer actions, that instance runs onStart on true and dismisses the window with
 * onEnd on false. Both branches do nothing once the window is released.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipPreviewFadeTransition implements Function1 {
    public final ClipPreviewWindow2 window;
    public final Action onEnd;
    public final Action onStart;
    /**
     * 0 selects the follow-up step. Any other value selects the step that shows the card.
     */
    public final byte type;

    public ClipPreviewFadeTransition(ClipPreviewWindow2 clipPreviewWindow2, Action action, Action action2, byte type) {
        this.type = type;
        this.window = clipPreviewWindow2;
        this.onEnd = action;
        this.onStart = action2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;

        switch (b) {
            case 0:
                // The argument must be a non-null Boolean; unboxing a null throws.
                boolean shouldFade = (Boolean) obj;
                if (window.released) {
                    return unit;
                }
                if (shouldFade) {
                    onEnd.invoke();
                } else {
                    window.dismissWithCallback(onStart);
                }
                return unit;

            default:
                boolean shouldReverse = (Boolean) obj;
                if (!window.released) {
                    if (!shouldReverse) {
                        window.dismissWithCallback(onEnd);
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = window.layoutParams;
                            // Alpha 1.0 makes the card fully opaque, and bit 0x10 is cleared from
                            // the flags. updateViewLayout then applies both changes to
                            // previewCard.
                            layoutParams.alpha = 1.0F;
                            layoutParams.flags = layoutParams.flags & ~0x10;
                            window.windowManager.updateViewLayout(window.previewCard, layoutParams);

                            // requireNonNull makes a missing previewCard throw
                            // NullPointerException, and the catch below turns that into a
                            // dismissal with onEnd.
                            if (window.preferPixelCopy) {
                                window.transition = new CardHolder(Objects.requireNonNull(window.previewCard), 0, null, null, 26);
                                View card = window.previewCard;
                                card.getClass();
                                card.setForeground(null);
                            }

                            // onStart and onEnd are swapped in the nested instance. Its true case
                            // therefore invokes this instance's onStart, and its false case
                            // dismisses with this instance's onEnd.
                            window.captureTask = new ViewReadyWaiter(
                                    Objects.requireNonNull(window.previewCard),
                                    window.mainHandler,
                                    new ClipPreviewFadeTransition(window, onStart, onEnd, (byte) 0)
                            );
                        } catch (Exception e) {
                            // A failure while updating the layout or building the waiter is logged
                            // as a warning. The window is then dismissed with onEnd, so the end
                            // action still runs.
                            Log.w("ClipPreviewWindow", "Unable to show preview transition", e);
                            window.dismissWithCallback(onEnd);
                        }
                    }
                }
                return unit;
        }
    }
}
