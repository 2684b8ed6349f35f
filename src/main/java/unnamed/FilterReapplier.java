/*
 * Once EmojiCompat finishes initializing, runs emoji processing again on a TextView's current
 * text. It does so only while a given InputFilter is still among the view's filters and the view
 * is attached. onInitialized posts this object to the view's handler, so run happens on the view's
 * thread. View and filter are both held weakly, so if either has been collected, either step does
 * nothing. run replaces the text only when process returns a different object, and then restores
 * the selection read from the processed text.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public FilterReapplier(TextView textView, InputFilter sanitizingInputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(sanitizingInputFilter);
    }

    @Override // EmojiCompat.InitCallback
    public final void onInitialized() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
                // getHandler is null for a view that is not attached, and then no rerun is
                // scheduled.
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        // Only re-sanitize while this filter is still installed on an attached view
        int length = filters.length;
        int index = 0;
        // The comparison is by reference, so an equal but separate filter instance does not count
        // as installed.
        while (index < length && filters[index] != inputFilter) {
            index++;
        }
        if (index == length || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence text = textView.getText();
        EmojiCompat textSanitizer = EmojiCompat.get();
        int i;
        if (text == null) {
            i = 0;
        } else {
            textSanitizer.getClass();
            i = text.length();
        }
        // When process hands back the same object, the check below leaves the view's text
        // untouched.
        CharSequence charSequenceSanitize = textSanitizer.process(text, 0, i);
        if (text == charSequenceSanitize) {
            return;
        }
        // Selection offsets come back as -1 when the text carries no selection.
        int selectionStart = Selection.getSelectionStart(charSequenceSanitize);
        int selectionEnd = Selection.getSelectionEnd(charSequenceSanitize);
        textView.setText(charSequenceSanitize);
        if (charSequenceSanitize instanceof Spannable) {
            Spannable spannable = (Spannable) charSequenceSanitize;
            // If both offsets are negative, no selection is set. If only one is valid, a cursor is
            // placed there; otherwise the full range is restored.
            if (selectionStart >= 0 || selectionEnd >= 0) {
                if (selectionStart < 0) {
                    Selection.setSelection(spannable, selectionEnd);
                } else if (selectionEnd < 0) {
                    Selection.setSelection(spannable, selectionStart);
                } else {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                }
            }
        }
    }
}
