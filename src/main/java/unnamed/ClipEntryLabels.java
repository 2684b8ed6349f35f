package unnamed;

import android.content.Context;

import app.welrizo.v1.R;

import java.util.ArrayList;

/**
 * The secondary line of a clip's file entry: its kind, its size, an optional extra part (such as
 * a folder's item count) and, when the file is not on this device, a note saying so.
 */
public abstract class ClipEntryLabels {
    public static String label(Context context, ActionItem item, String extra) {
        ArrayList<String> parts = new ArrayList<>(4);
        parts.add(FileSummaryText.describe(context, new FamilySummary(item.typeInfo.getFamily())));
        // Sizes are unsigned; an empty or unknown size is left out.
        if (Long.compareUnsigned(item.byteSize, 0L) > 0) {
            parts.add(AppIconSizer.formatFileSize(item.byteSize));
        }
        if (extra != null) {
            parts.add(extra);
        }
        if (item.path == null) {
            parts.add(context.getString(R.string.clip_detail_not_on_device));
        }
        return String.join("\u2003", parts);
    }
}
