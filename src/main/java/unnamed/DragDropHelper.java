/*
 * Handles drops onto the app's views. Each handler first requests drag-and-drop permissions for
 * the event. It then wraps the dropped ClipData in a builder picked by API level, always with
 * source 3, and passes the built result to ViewTooltips.show. The text variant also moves the
 * caret to the drop point, all inside one batch edit.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleTextDrop(DragEvent event, TextView inputView, Activity activity) {
        // Grants this activity access to content URIs carried by the drop, and runs before the
        // clip data is read.
        activity.requestDragAndDropPermissions(event);
        // Converts the drop coordinates into a character offset, so the caret lands where the drag
        // was released.
        int offset = inputView.getOffsetForPosition(event.getX(), event.getY());
        // The finally block ends the batch edit even if show throws, which keeps each
        // beginBatchEdit paired with an endBatchEdit.
        inputView.beginBatchEdit();
        try {
            // The cast requires the view's text to be Spannable, as in an EditText; other text
            // types throw ClassCastException here.
            Selection.setSelection((Spannable) inputView.getText(), offset);
            ClipData clipData = event.getClipData();
            ShareIntentBuilder builder;
            // Both branches must carry the same clip data and source; only the builder class
            // differs by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new ModernShareIntentBuilder(clipData, 3);
            } else {
                LegacyShareIntentBuilder legacyBuilder = new LegacyShareIntentBuilder();
                builder = legacyBuilder;
                legacyBuilder.clipData = clipData;
                legacyBuilder.source = 3;
            }
            ViewTooltips.show(inputView, builder.build());
        } finally {
            inputView.endBatchEdit();
        }
        // Always reports the drop as consumed once show returns.
        return true;
    }

    public static boolean handleViewDrop(DragEvent event, View targetView, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ShareIntentBuilder builder;
        // Same API-level split as in handleTextDrop, so changes to the builder setup must be made
        // in both places.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ModernShareIntentBuilder(clipData, 3);
        } else {
            LegacyShareIntentBuilder legacyBuilder = new LegacyShareIntentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clipData = clipData;
            legacyBuilder.source = 3;
        }
        ViewTooltips.show(targetView, builder.build());
        // Always reports the drop as consumed, with no caret or selection change on the target.
        return true;
    }
}
