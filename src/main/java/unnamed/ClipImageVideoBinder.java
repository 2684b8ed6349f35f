/*
 * Creates and binds list rows for image and video clips in the clip history list. createViewHolder
 * inflates the row through the adapter, checks that each required child view is present and wraps
 * them in a RowBinding inside an ItemViewHolder. bind lets the adapter fill the shared parts of
 * the row and shows the clip's image or video preview. It then shows an upper-cased file-extension
 * badge when type information for the clip can be read, and hides the badge otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.welrizo.clipboard.ClipData;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.ui.files.ClipFileBadgeView;

import java.util.Locale;

public final class ClipImageVideoBinder implements ViewHolderFactory {
    /**
     * The adapter supplies the shared row binding, the layout inflation, the context and the
     * display mode that both methods use.
     */
    public final ClipHistoryAdapter presenter;

    public ClipImageVideoBinder(ClipHistoryAdapter clipHistoryAdapter) {
        this.presenter = clipHistoryAdapter;
    }

    @Override
    public final void bind(BaseViewHolder baseViewHolder, FlaggedValue flaggedValue) {
        ClipData clipData;
        Object obj;
        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
        RowBinding binding = itemViewHolder.binding;
        AliasItemViews views = itemViewHolder.views;
        ClipHistoryAdapter clipHistoryAdapter = presenter;
        // The adapter binds the shared fields of the row first, so the rest of this method deals
        // only with the preview and the badge.
        clipHistoryAdapter.bindViewHolder(views, flaggedValue);
        ClipPreviewItem clipPreviewItem = ((ClipPreviewContainer) flaggedValue.value).getUnified().preview();

        // A preview that is neither Image nor Video leaves the icon untouched, and with no clip
        // data it ends with the badge hidden.
        boolean isImage = clipPreviewItem instanceof ClipPreviewItem.Image;
        if (isImage) {
            ImageView contentView = (ImageView) binding.icon;
            ClipPreviewExtKt.showPreview(contentView, clipPreviewItem, true);
        } else if (clipPreviewItem instanceof ClipPreviewItem.Video) {
            ImageView videoContentView = (ImageView) binding.icon;
            ClipPreviewExtKt.showPreview(videoContentView, clipPreviewItem, true);
        }

        ClipFileBadgeView clipFileBadgeView = (ClipFileBadgeView) binding.label;
        // An Image holds its clip data one level deeper than a Video, whose inner value is the
        // clip data itself.
        if (isImage) {
            clipData = ((ClipPreviewItem.Image) clipPreviewItem).getInner().getData();
        } else {
            clipData = clipPreviewItem instanceof ClipPreviewItem.Video ? ((ClipPreviewItem.Video) clipPreviewItem).getInner() : null;
        }

        ClipFileTypeInfo typeInfo = null;
        if (clipData != null) {
            // A failed type lookup is caught and handled like missing type information, so one bad
            // clip hides its badge instead of breaking the bind.
            try {
                obj = Welrizo_kitKt.getClipDataTypeInfo(clipData);
            } catch (Throwable th) {
                obj = new Failure2(th);
            }
            if (obj instanceof Failure2) {
                obj = null;
            }
            typeInfo = (ClipFileTypeInfo) obj;
        }

        String upperCase = null;
        String fileExt = typeInfo != null ? typeInfo.getFileExt() : null;
        // An empty extension counts as none. A non-empty one is upper-cased in Locale.ROOT, so
        // "mp4" becomes "MP4" whatever the device locale.
        if (fileExt != null) {
            if (fileExt.length() <= 0) {
                fileExt = null;
            }
            if (fileExt != null) {
                upperCase = fileExt.toUpperCase(Locale.ROOT);
            }
        }

        // Visibility is set on both paths, so a holder that is bound again does not keep the
        // previous clip's badge.
        if (typeInfo == null || upperCase == null) {
            clipFileBadgeView.setVisibility(View.GONE);
            return;
        }

        clipFileBadgeView.setVisibility(View.VISIBLE);
        // The badge text size is 8 in the QuickInputCompact display mode and 9 in every other
        // mode.
        clipFileBadgeView.setBadge(upperCase, FileTypeStyles.buildStyle(typeInfo, clipHistoryAdapter.getContext()),
                clipHistoryAdapter.displayMode == ClipDisplayMode.QuickInputCompact ? 8f : 9f);
    }

    @Override
    public final BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        // The adapter picks one of the two layouts, either the regular clip row or the quick-input
        // row.
        View inflateItemView = presenter.inflateItemView(viewGroup, R.layout.item_clips_image_video,
                R.layout.item_quick_input_clips_image_video);
        // missingId always holds the id being looked up next, so when a lookup fails the error
        // names the first view that was not found.
        int missingId = R.id.formatBadge;
        ClipFileBadgeView clipFileBadgeView = (ClipFileBadgeView) ViewFinder.find(inflateItemView, R.id.formatBadge);
        if (clipFileBadgeView != null) {
            missingId = R.id.formatBadgeLimit;
            // The guideline only has to be present; it is not passed into the RowBinding.
            Guideline guideline = (Guideline) ViewFinder.find(inflateItemView, R.id.formatBadgeLimit);
            if (guideline != null) {
                missingId = R.id.ivContent;
                ImageView ivContent = (ImageView) ViewFinder.find(inflateItemView, R.id.ivContent);
                if (ivContent != null) {
                    missingId = R.id.ivLockIcon;
                    ImageView ivLockIcon = (ImageView) ViewFinder.find(inflateItemView, R.id.ivLockIcon);
                    if (ivLockIcon != null) {
                        missingId = R.id.layout_footer;
                        View footer = ViewFinder.find(inflateItemView, R.id.layout_footer);
                        if (footer != null) {
                            // Footer and header are bound only so that their own child views are
                            // checked, and the results are not kept.
                            FooterBinding.bind(footer);
                            missingId = R.id.layout_header;
                            View header = ViewFinder.find(inflateItemView, R.id.layout_header);
                            if (header != null) {
                                HeaderBinding.bind(header);
                                missingId = R.id.vLockMask;
                                View vLockMask = ViewFinder.find(inflateItemView, R.id.vLockMask);
                                if (vLockMask != null) {
                                    RowBinding binding = new RowBinding((ConstraintLayout) inflateItemView, clipFileBadgeView, ivContent, ivLockIcon, vLockMask, (byte) 1);
                                    return new ItemViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and the message carries that view's
        // resource name.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflateItemView.getResources().getResourceName(missingId)));
        return null;
    }
}
