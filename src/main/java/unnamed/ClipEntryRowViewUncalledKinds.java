package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.welrizo.v1.R;

/**
 * ClipEntryRowView's bindEntry, moved out unchanged: nothing calls it, and the keyed-entry model it
 * reads (id, title, subtitle, value, showDetail, needsAttention) exists nowhere. Not built.
 */
final class ClipEntryRowViewUncalledKinds {
    /**
     * Requires the layout built with isUrl 1.
     */
    public final void bindEntry(ConfigOption parentKey, ActionTask token, Callback2 listener) {
        ImageView moreView = (ImageView) this.moreView;
        TextView detailView = (TextView) this.detailView;
        TextView subtitleView = (TextView) this.subtitleView;
        parentKey.getClass();
        FieldLabel titleFmt = parentKey.subtitle;
        FieldLabel countFmt = parentKey.value;
        boolean isNew = parentKey.needsAttention;
        int title = parentKey.id;
        // Tags carry the option id, e.g. "entry:7" for the row and "entry-more:7" for its more
        // button.
        setTag("entry:" + title);
        String subtitle = parentKey.title;
        String titleText;
        // An empty title shows a placeholder in the message color instead of the title color.
        if (subtitle.length() == 0) {
            titleText = getContext().getString(R.string.form_keyed_untitled);
            titleText.getClass();
        } else {
            titleText = subtitle;
        }
        TextView titleView = this.titleView;
        titleView.setText(titleText);

        Context ctx = getContext();
        ctx.getClass();

        titleView.setTextColor(ctx.getColor(subtitle.length() == 0 ? R.color.setting_message : R.color.setting_title));

        subtitleView.setVisibility(titleFmt != null ? 0 : 8);

        Context ctx2;
        String valueText = null;
        if (titleFmt != null) {
            ctx2 = getContext();
            ctx2.getClass();
            valueText = titleFmt.resolve(ctx2);
        }
        subtitleView.setText(valueText);

        Context ctx3 = getContext();
        ctx3.getClass();
        subtitleView.setTextColor(ctx3.getColor(isNew ? R.color.orange : R.color.setting_message));

        // Shown when showDetail, needsAttention or a value is set. Text priority is the attention
        // string, then the resolved value, then the default string when the value is absent or
        // resolves to null.
        detailView.setVisibility((parentKey.showDetail || isNew || countFmt != null) ? 0 : 8);

        String detailText;
        if (isNew) {
            detailText = getContext().getString(R.string.form_keyed_attention);
        } else {
            if (countFmt != null) {
                Context ctx4 = getContext();
                ctx4.getClass();
                detailText = countFmt.resolve(ctx4);
                if (detailText == null) {
                    detailText = getContext().getString(R.string.form_entry_default);
                    detailText.getClass();
                }
            } else {
                detailText = getContext().getString(R.string.form_entry_default);
                detailText.getClass();
            }
        }
        detailView.setText(detailText);

        Context ctx5 = getContext();
        ctx5.getClass();
        detailView.setTextColor(ctx5.getColor(isNew ? R.color.orange : R.color.setting_message));

        setOnClickListener(new ButtonClickListener(token, (byte) 3));

        String contentDesc;
        if (titleFmt != null) {
            Context ctx6 = getContext();
            ctx6.getClass();
            contentDesc = titleFmt.resolve(ctx6);
        } else {
            contentDesc = null;
        }

        CharSequence detailVisibleText = detailView.getText();
        // Hidden detail text stays out of the description. listOfNotNull drops nulls, and the rest
        // are joined with ", ".
        if (detailView.getVisibility() != 0) {
            detailVisibleText = null;
        }

        CharSequence[] parts = { subtitle, contentDesc, detailVisibleText };
        List<CharSequence> filtered = CollectionUtilsKt.listOfNotNull(parts);

        String desc = ListUtils.joinToString(filtered, ", ", null, null, null, 62);
        setContentDescription(desc);

        ViewDelegate insets = new ViewDelegate((byte) 0);
        ViewCompatCache.setDelegate(this, insets);

        moreView.setTag("entry-more:" + title);
        moreView.setOnClickListener(new ActionClickState(this, parentKey, listener, (byte) 7));
    }
}
