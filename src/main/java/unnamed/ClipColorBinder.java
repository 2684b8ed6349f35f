/*
 * Binds clip history rows whose preview is a colour. createViewHolder inflates one of two colour
 * item layouts through the adapter and checks that each required child view is present. bind then
 * fills the holder from a ClipPreviewContainer: the adapter binds the shared row parts first, then
 * the label, text colours and content text are set from the colour preview. The data passed to
 * bind must hold a ClipPreviewContainer whose unified preview is a colour, otherwise the casts
 * fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;

public final class ClipColorBinder implements ViewHolderFactory {
    public final ClipHistoryAdapter adapter;

    public ClipColorBinder(ClipHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void bind(BaseViewHolder holder, FlaggedValue data) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        AliasItemViews aliasViews = colorHolder.aliasViews;
        ClipHistoryAdapter adapter = this.adapter;

        // The adapter binds the common alias views before the colour-specific fields are set on
        // top of them.
        adapter.bindViewHolder(aliasViews, data);

        ClipPreviewContainer container = (ClipPreviewContainer) data.value;
        ClipPreviewItem.Color color = (ClipPreviewItem.Color) container.getUnified().preview();
        TextView label = aliasViews.label;
        label.setText(ClipSettingsHelperKt.getPreviewLabel(adapter.getContext(), color));

        TextView contentText = colorHolder.builtIn.tvContent;
        // Both hex strings go through Color.parseColor, which throws IllegalArgumentException for
        // a string it cannot parse. The title hex colours the text and the content hex colours its
        // background.
        contentText.setTextColor(Color.parseColor(color.getInner().getTitleHex()));
        contentText.setBackgroundColor(Color.parseColor(color.getInner().getContentHex()));

        CharSequence highlighted = container.getHighlighted();
        // Highlighted text, when present, is shown in place of the raw colour value.
        contentText.setText(highlighted == null ? color.getInner().getColor() : highlighted);
    }

    @Override
    public final BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        // The adapter chooses between the clips layout and the quick input layout. Both layouts
        // must contain every ID looked up below.
        View inflateItemView = adapter.inflateItemView(parent, R.layout.item_clips_color, R.layout.item_quick_input_clips_color);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the view that was not found. For example, if the header is absent, missingId is
        // layout_header when the chain stops.
        int missingId = R.id.ivLockIcon;
        ImageView imageView = (ImageView) ViewFinder.find(inflateItemView, R.id.ivLockIcon);
        if (imageView != null) {
            missingId = R.id.layout_footer;
            View find = ViewFinder.find(inflateItemView, R.id.layout_footer);
            if (find != null) {
                // The footer and header are bound only to check that they are present; their
                // bindings are not kept in the holder.
                FooterBinding.bind(find);
                missingId = R.id.layout_header;
                View find2 = ViewFinder.find(inflateItemView, R.id.layout_header);
                if (find2 != null) {
                    HeaderBinding.bind(find2);
                    missingId = R.id.tvColorContent;
                    TextView textView = (TextView) ViewFinder.find(inflateItemView, R.id.tvColorContent);
                    if (textView != null) {
                        missingId = R.id.vLockMask;
                        View find3 = ViewFinder.find(inflateItemView, R.id.vLockMask);
                        if (find3 != null) {
                            ClipBuiltInAliasBinding binding = new ClipBuiltInAliasBinding((ConstraintLayout) inflateItemView, imageView, textView, find3, (byte) 1);
                            return new ColorViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message carries the full resource name
        // of that view's ID.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflateItemView.getResources().getResourceName(missingId)));

        return null;
    }
}
