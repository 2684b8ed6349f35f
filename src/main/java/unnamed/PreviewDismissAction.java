/*
 * Action tied to a WordPickerWindow and a ClipPreviewWindow2, with kind selecting its effect. Kind
 * 0 tries to show the preview by removing and re-adding the picker's root view through the window
 * manager and attaching the preview to it. It dismisses the preview instead when the picker is in
 * the wrong state or the re-add throws. Any other kind only clears the picker's autoHideTask and
 * repositionPending, and only while that task is still this preview.
 */
package unnamed;

import android.view.WindowManager;

import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;
import kotlin.Unit;

public final class PreviewDismissAction implements Action {
    public final byte kind;
    public final WordPickerWindow clipPreview;
    public final ClipPreviewWindow2 previewWindow;

    public PreviewDismissAction(WordPickerWindow wordPickerWindow, ClipPreviewWindow2 clipPreviewWindow2, byte b) {
        this.kind = b;
        this.clipPreview = wordPickerWindow;
        this.previewWindow = clipPreviewWindow2;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ClipPreviewWindow2 clipPreviewWindow2 = this.previewWindow;
        Object e;
        WordPickerWindow wordPickerWindow = this.clipPreview;
        switch (b) {
            case 0:
                // The re-add proceeds only if this preview is still the picker's autoHideTask, a
                // reposition is pending, and the picker is open, attached, not moving and not
                // being touched. For example, a drag in progress sets moving, and the preview is
                // just dismissed.
                if (wordPickerWindow.autoHideTask != clipPreviewWindow2 || !wordPickerWindow.repositionPending || wordPickerWindow.closed || !wordPickerWindow.attached || wordPickerWindow.moving || wordPickerWindow.touching) {
                    clipPreviewWindow2.dismiss();
                } else {
                    // Remove and re-add the root view, then attach the preview to it
                    WindowManager windowManager = wordPickerWindow.windowManager;
                    // Cleared before the try, so a later run of this action after a failed attempt
                    // sees no pending reposition and only dismisses.
                    wordPickerWindow.repositionPending = false;
                    try {
                        TouchInterceptLayout touchInterceptLayout = wordPickerWindow.rootView;
                        if (touchInterceptLayout == null) {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                        // attached is updated after each window call, so if addView throws after
                        // the removal, the flag stays false, matching the removed root.
                        windowManager.removeViewImmediate(touchInterceptLayout);
                        wordPickerWindow.attached = false;
                        TouchInterceptLayout touchInterceptLayout2 = wordPickerWindow.rootView;
                        if (touchInterceptLayout2 == null) {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                        windowManager.addView(touchInterceptLayout2, wordPickerWindow.layoutParams);
                        wordPickerWindow.attached = true;
                        wordPickerWindow.getOnCopy().run();
                        TouchInterceptLayout touchInterceptLayout3 = wordPickerWindow.rootView;
                        if (touchInterceptLayout3 == null) {
                            ViewDragCallback.throwUninitialized("root");
                            throw null;
                        }
                        // The preview is attached only after the root is back in the window.
                        clipPreviewWindow2.attachTo(touchInterceptLayout3);
                        e = unit;
                    } catch (Throwable th) {
                        // Any Throwable from the block, including the uninitialized-root failure,
                        // is captured as a Failure2 instead of propagating.
                        e = new Failure2(th);
                    }
                    // On failure, the preview is dismissed, the task is released and the onInsert
                    // callback runs, so the picker does not keep pointing at a dead preview.
                    if (Result2.exceptionOrNull(e) != null) {
                        clipPreviewWindow2.dismiss();
                        wordPickerWindow.autoHideTask = null;
                        wordPickerWindow.getOnInsert().run();
                    }
                }
                return unit;
            default:
                // The check on the current task keeps a stale action from clearing state that
                // belongs to a newer preview.
                if (wordPickerWindow.autoHideTask == clipPreviewWindow2) {
                    wordPickerWindow.autoHideTask = null;
                    wordPickerWindow.repositionPending = false;
                }
                return unit;
        }
    }
}
