/*
 * Binds a files-type clip preview to a caller-supplied TextView and ImageView: the text view shows
 * the label from getFilesLabel, and the image view is hidden. Both listener callbacks render the
 * same way and differ only in how they handle a non-files item. clear empties and hides the text
 * but leaves the image view as it is.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;

public final class ClipFilesPreviewBinder implements ClipActionListener {

  public final TextView textView;
  public final ImageView imageView;

  public ClipFilesPreviewBinder(
      TextView textView,
      ImageView imageView
  ) {
    this.textView = textView;
    this.imageView = imageView;
  }

  /**
   * Any preview that is not a Files item clears the label, so a stale file label is not left
   * showing.
   */
  @Override
  public final void onClipPreviewItem(Context context, ClipPreviewItem previewItem) {
    ClipPreviewItem.Files files =
        (previewItem instanceof ClipPreviewItem.Files) ? (ClipPreviewItem.Files) previewItem : null;
    if (files == null) {
      clear();
      return;
    }

    String label = getFilesLabel(context, files);
    // Middle ellipsizing keeps both ends of a long label visible.
    textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    textView.setText(label);
    textView.setVisibility(View.VISIBLE);
    Views.hide(imageView);
  }

  /**
   * Only the first preview of the history item is used; if it is not a Files item, both views keep
   * whatever they showed before.
   */
  @Override
  public final void onClipHistoryItem(
      Context context,
      ClipHistoryItem clipHistoryItem
  ) {
    ClipPreviewItem firstPreview = ClipUtilsKt.firstPreview(clipHistoryItem);
    ClipPreviewItem.Files files =
        (firstPreview instanceof ClipPreviewItem.Files) ? (ClipPreviewItem.Files) firstPreview : null;
    if (files == null) {
      return;
    }

    String label = getFilesLabel(context, files);
    textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    textView.setText(label);
    textView.setVisibility(View.VISIBLE);
    Views.hide(imageView);
  }

  @Override
  public final void clear() {
    textView.setText("");
    textView.setVisibility(View.INVISIBLE);
  }

  /**
   * One file shows its preview text, or the unsupported string when there is none; any other
   * count, zero included, uses the count label, so 42 files show "42" and 150 files show "99+".
   */
  public static String getFilesLabel(Context context, ClipPreviewItem.Files files) {
    int totalFiles = files.getInner().size();
    if (totalFiles == 1) {
      String filePreviewText = ClipPreviewExtKt.getPreviewText(files);
      return (filePreviewText == null) ? context.getString(R.string.unsupported) : filePreviewText;
    }

    if (totalFiles <= 99) {
      return context.getString(R.string.files_with_count, String.valueOf(totalFiles));
    }

    return context.getString(R.string.files_with_count, "99+");
  }
}
