package unnamed;

import app.welrizo.v1.ui.clips.ClipDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What ClipDetailActivity's renderer reports back: kind 0 a generated title (a file list's summary
 * for a clip without a title) for the title line, kind 1 the preview's markdown mode (null when a
 * new preview starts) for the meta row's toggle.
 */
public final class ClipDetailCallback implements Function1 {
    public final ClipDetailActivity activity;
    public final byte kind;

    public ClipDetailCallback(ClipDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.getBinding2().titleText.setText((String) value);
                break;
            default:
                this.activity.getBinding2().markdownView.setMarkdownMode((MarkdownMode) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
