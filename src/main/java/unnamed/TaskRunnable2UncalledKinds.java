package unnamed;

import android.os.Trace;
import android.view.View;

/**
 * Bodies of TaskRunnable2 kinds that no code constructs (kind 0 and the default branch), moved here
 * line for line from the switch in TaskRunnable2. They name classes or members that exist nowhere in
 * this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class TaskRunnable2UncalledKinds {
    public final byte kind;
    public final Object receiver;
    public final Object input;
    public final Object callback;
    public final Object flag;
    public final Object target;

    TaskRunnable2UncalledKinds(Object receiver, Object input, Object callback, Object flag, Object target, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
        this.callback = callback;
        this.flag = flag;
        this.target = target;
    }

    // Kind 0
    void kind0() {
        Object target = this.target;
        Object flag = this.flag;
        Object callback = this.callback;
        Object input = this.input;
        Object receiver = this.receiver;
                ClipHelpers helpers = (ClipHelpers)receiver;
                String label = (String)input;
                Action block = (Action)callback;
                LiveValue statusLiveData = (LiveValue)flag;
                RequestState requestCallback = (RequestState)target;
                boolean tracing = TraceHelper.isEnabled();

                try {
                    if (tracing) {
                        Trace.beginSection(TraceHelper.traceName(label));
                    }

                    try {
                        block.execute();
                        SuccessState success = SuccessResultHolder.INSTANCE;
                        statusLiveData.setValue(success);
                        requestCallback.onSuccess(success);
                    } catch (Throwable e) {
                        ErrorResult error = new ErrorResult(e);
                        statusLiveData.setValue(error);
                        requestCallback.onError(e);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }

                }

                return;
    }

    // The default branch
    void kindDefault() {
        Object target = this.target;
        Object flag = this.flag;
        Object callback = this.callback;
        Object input = this.input;
        Object receiver = this.receiver;
                BooleanHolder fadeInDone = (BooleanHolder)receiver;
                ExitingWindow window = (ExitingWindow)input;
                QuickInputFloatWindowController controller = (QuickInputFloatWindowController)callback;
                Float alpha = (Float)flag;
                View rootView = (View)target;
                if (!fadeInDone.value) {
                    fadeInDone.value = true;
                    EdgeHandleView edgeHandle = window.edgeHandle;
                    if (edgeHandle != null) {
                        edgeHandle.setPillShown(false);
                    }

                    if (!window.closing) {
                        Float dismissAlpha = alpha != null ? Float.valueOf(0.0F) : null;
                        controller.dismissWindow(window, dismissAlpha);
                    }

                    rootView.post(new ExitEndTask(controller, window, rootView, (byte) 0));
                }

                return;
    }
}
