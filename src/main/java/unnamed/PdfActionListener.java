package unnamed;

import android.widget.Toast;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipPdfViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PDF viewer's callbacks: 0 the back button closes the screen, 1 a document that can't be
 * read or rendered is reported and the screen closes.
 */
public final class PdfActionListener implements Function1 {
    public final ClipPdfViewerActivity activity;
    public final byte kind;

    public PdfActionListener(ClipPdfViewerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 1) {
            Toast.makeText(activity, R.string.operation_failed, Toast.LENGTH_SHORT).show();
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
