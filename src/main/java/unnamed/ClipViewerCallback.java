/*
 * A Function1 callback for ClipTextViewerActivity whose behaviour depends on mode. Mode 0 treats
 * its argument as a View and finishes the activity. Any other mode casts its argument to
 * MarkdownMode and sets it on the binding's mode toggle. Both paths return Unit.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.clips.detail.ClipTextViewerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipViewerCallback implements Function1 {
    public final byte mode;
    public final ClipTextViewerActivity activity;

    public ClipViewerCallback(ClipTextViewerActivity clipTextViewerActivity, byte mode) {
        this.mode = mode;
        this.activity = clipTextViewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                ClipTextViewerActivity.Companion profileHelper = ClipTextViewerActivity.helper;
                // getClass() acts as a null check on the clicked view before the activity
                // finishes.
                view.getClass();
                this.activity.finish();
                return unit;
            default:
                MarkdownMode clipViewMode = (MarkdownMode) obj;
                ClipTextViewerActivity.Companion profileHelper2 = ClipTextViewerActivity.helper;
                this.activity.getBinding6().modeToggle.setMode(clipViewMode);
                return unit;
        }
    }
}
