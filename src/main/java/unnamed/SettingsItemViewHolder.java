/*
 * RecyclerView row holder whose item view is the FrameLayout container; it keeps the label so
 * binding can set its text without a view lookup.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class SettingsItemViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;
    public final AppCompatTextView label;

    public SettingsItemViewHolder(FrameLayout container, AppCompatTextView label) {
        super(container);
        this.container = container;
        this.label = label;
    }
}
