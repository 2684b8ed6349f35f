package unnamed;

import android.widget.TextView;

/**
 * Holder of the summary row below a clip's file entries.
 */
public final class TextRowHolder extends ItemHolder {
    public final TextView summaryView;

    public TextRowHolder(TextView summaryView) {
        super(summaryView);
        this.summaryView = summaryView;
    }
}
