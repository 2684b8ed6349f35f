/*
 * Callback contract for reacting to history and preview clip items given a Context, plus a call to
 * clear whatever the listener holds.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;

public interface ClipActionListener {
   void onClipHistoryItem(Context context, ClipHistoryItem item);

   void onClipPreviewItem(Context context, ClipPreviewItem item);

   void clear();
}
