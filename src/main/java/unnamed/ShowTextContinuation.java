/*
 * Coroutine body of arity two that shows prepared clip content in a ClipDetailRenderer, but only
 * if the renderer's renderGeneration still matches expectedId. With no ClipTextInfo it shows the
 * file card for the clip. Otherwise it binds the text, its truncated flag, the paste flag and the
 * clip's storage size to the given TextView. After either branch it notifies the renderer's
 * onStateChanged listener, if one is set. create copies the captured fields for a new completion,
 * and invoke runs the body at once with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

import app.welrizo.clipboard.ClipData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShowTextContinuation extends ArityContinuation implements BinaryFunction {
    public final int expectedId;
    public final ClipDetailRenderer controller;
    /**
     * Null selects the file-card path in invokeSuspend.
     */
    public final ClipTextInfo info;
    public final ClipData clipData;
    public final TextView textView;
    public final boolean fromPaste;

    public ShowTextContinuation(int expectedId, ClipDetailRenderer controller, ClipTextInfo info, ClipData clipData, TextView textView, boolean fromPaste, Continuation continuation) {
        super(2, continuation);
        this.expectedId = expectedId;
        this.controller = controller;
        this.info = info;
        this.clipData = clipData;
        this.textView = textView;
        this.fromPaste = fromPaste;
    }

    @Override
    public final Continuation create(Object instance, Continuation completion) {
        TextView textView = this.textView;
        boolean fromPaste = this.fromPaste;
        ShowTextContinuation continuation = new ShowTextContinuation(this.expectedId, this.controller, this.info, this.clipData, textView, fromPaste, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object instance, Object completion) {
        ShowTextContinuation continuation = (ShowTextContinuation) create((CoroutineScope) instance, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the generation check.
        ResultKt.throwOnFailure(result);
        ClipDetailRenderer renderer = this.controller;
        int renderGeneration = renderer.renderGeneration;
        Unit unit = Unit.INSTANCE;

        // Results from an outdated render pass are dropped
        if (this.expectedId == renderGeneration) {
            ClipData data = this.clipData;
            ClipTextInfo textInfo = this.info;
            if (textInfo == null) {
                renderer.showFileCard(data);
            } else {
                String text = textInfo.text;
                boolean truncated = textInfo.truncated;
                // The length passed to bindText is the clip's storage size from getStorageSize,
                // not the length of text.
                long length = ClipImportKt.getStorageSize(data.getStorage());

                renderer.bindText(this.textView, text, this.fromPaste, truncated, length);
            }

            // The listener is notified only for a current generation, and only after the view has
            // been updated.
            ResizeListener listener = renderer.onStateChanged;
            if (listener != null) {
                listener.onResized();
            }
        }

        return unit;
    }
}
