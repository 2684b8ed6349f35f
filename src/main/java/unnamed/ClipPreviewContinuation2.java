/*
 * Holds the suspended state of WordPickerWindow.recognizeClipboard as a Kotlin coroutine
 * continuation. invokeSuspend stores the resumed value, sets the sign bit of label to mark a
 * resumption, and calls recognizeClipboard again with itself.
 */
package unnamed;

import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipPreviewContinuation2 extends ContinuationImpl {
    public final WordPickerWindow presenter;
    public ClipOcr sourceState;
    public String cachedText;
    public WordPickerWindow cachedPresenter;
    public int label;
    public Object result;

    public ClipPreviewContinuation2(WordPickerWindow window, ContinuationImpl ae) {
        super(ae);
        this.presenter = window;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.recognizeClipboard(this);
    }
}
