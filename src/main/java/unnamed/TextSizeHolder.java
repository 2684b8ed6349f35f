/*
 * Keeps an AppCompatTextView inside a RecyclerHolder and passes each text size change, given as a
 * unit and a value, on to that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeHolder extends RecyclerHolder {
    public final AppCompatTextView textView;

    public TextSizeHolder(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.f(this.textView, unit, size);
    }
}
