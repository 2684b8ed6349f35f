/*
 * Builds and fills list rows that show a clip's text preview for a ClipHistoryAdapter.
 * createViewHolder inflates the row through the adapter, checks that five child views exist and
 * wraps them in a ClipBuiltInAliasBinding inside an ItemViewHolder2. bind lets the adapter fill
 * the shared parts of the row first, then writes the content text and, in some cases, the title.
 * The preview type fixed at construction chooses between a centered fallback message and text
 * taken from the bound ClipPreviewContainer.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.ClipPreviewType;

final public class ClipPreviewBinder implements ViewHolderFactory {

final public ClipHistoryAdapter owner;
public final ClipPreviewType previewType;

public ClipPreviewBinder(ClipHistoryAdapter owner, ClipPreviewType previewType) {
this.owner = owner;
// A null preview type fails at once with NullPointerException, so bind can rely on it being set.
if (previewType == null) {
throw null;
}
this.previewType = previewType;
}

@Override
public void bind(BaseViewHolder holder, FlaggedValue data) {
ItemViewHolder2 vh = (ItemViewHolder2) holder;
ClipBuiltInAliasBinding binding = vh.binding;
Object value = data.value;
AliasItemViews views = vh.views;

ClipHistoryAdapter boundAdapter = owner;
// The adapter fills the shared views before anything else, so a title written further down
// replaces whatever it set.
boundAdapter.bindViewHolder(views, data);
TextView text = views.titleView;
ClipPreviewType previewType = this.previewType;
// For unsupported previews the bound value is never cast, and the content view shows the adapter's
// fallback title in the middle of the row.
if (previewType == ClipPreviewType.NotSupportPreView) {
text.setText("");
binding.tvContent.setText((String) boundAdapter.fallbackTitle.getValue());
binding.tvContent.setGravity(Gravity.CENTER);
} else {
ClipPreviewContainer container = (ClipPreviewContainer) value;
ClipPreviewItem preview = container.getUnified().preview();
TextView content = binding.tvContent;
CharSequence highlighted = container.getHighlighted();
// Text already prepared by the container wins. Otherwise the text comes from the preview's kind,
// and a kind not listed here shows as empty text.
if (highlighted == null) {
if (preview instanceof ClipPreviewItem.PlainText) {
highlighted = ClipPreviewExtKt.getPreviewText(preview);
} else if (preview instanceof ClipPreviewItem.RichText) {
highlighted = ClipPreviewExtKt.getPreviewText(preview);
} else if (preview instanceof ClipPreviewItem.Files) {
highlighted = ClipPreviewExtKt.getPreviewText(preview);
} else if (preview instanceof ClipPreviewItem.Url) {
highlighted = ((ClipPreviewItem.Url) preview).getInner().getUrl();
} else if (preview instanceof ClipPreviewItem.Code) {
highlighted = ((ClipPreviewItem.Code) preview).getInner().getValue();
} else {
highlighted = "";
}
}
content.setText(highlighted);
if (previewType == ClipPreviewType.PlainText || previewType == ClipPreviewType.RichText) {
// Only multi-item text clips with no usable title get the generic text label. For example, a clip
// with two previews and a title made of spaces gets the label.
if (container.getUnified().getPreviews().size() > 1) {
String title = container.getUnified().getTitle();
if (title == null || StringUtils.isBlank(title)) {
Context context = boundAdapter.getContext();
text.setText(context.getString(R.string.text));
}
}
}
}
}

@Override
public BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
View rootView = this.owner.inflateItemView(parent, R.layout.item_clips_text, R.layout.item_quick_input_clips_text);
int vId;
// vId is reassigned before each lookup, so when a lookup first returns null it still holds that
// view's ID for the error message.
ImageView ivLockIcon = (ImageView) ViewFinder.findChildViewById(rootView, (vId = R.id.ivLockIcon));
if (ivLockIcon != null) {
View layout_footer = ViewFinder.findChildViewById(rootView, (vId = R.id.layout_footer));
if (layout_footer != null) {
FooterBinding.bind(layout_footer);
View layout_header = ViewFinder.findChildViewById(rootView, (vId = R.id.layout_header));
if (layout_header != null) {
HeaderBinding.bind(layout_header);
TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, (vId = R.id.tvContent));
if (tvContent != null) {
View vLockMask = ViewFinder.findChildViewById(rootView, (vId = R.id.vLockMask));
if (vLockMask != null) {
ClipBuiltInAliasBinding binding = new ClipBuiltInAliasBinding((ConstraintLayout) rootView, ivLockIcon, tvContent, vLockMask, (byte)2);
return new ItemViewHolder2(binding);
}
}
}
}
}
// Reached when any lookup returned null. The resource name of the first missing ID goes into the
// message handed to ThrowHelper.
String missingId = rootView.getResources().getResourceName(vId);
ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
return null;
}
}
