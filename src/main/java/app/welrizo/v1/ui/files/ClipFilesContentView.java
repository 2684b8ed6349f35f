/*
 * Builds a vertical file summary. From top to bottom it has a preview thumbnail, a two-line title,
 * a row of three equal-width square tiles, three rows that each pair a file icon with a two-line
 * label, and a one-line caption. setUp creates all of these exactly once, guarded by isSetUp. It
 * keeps the child views in fields and in the tileViews and rowViews lists so other code can fill
 * them in. The ContentMetrics picked on that first call sets text sizes, spacing and icon sizes,
 * and later calls cannot change it. Every child is hidden from accessibility, so the container is
 * announced as one node. onPreviewUnavailable is only stored and returned here.
 */
package app.welrizo.v1.ui.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.Action;
import unnamed.FileIconView;
import unnamed.ContentMetrics;
import unnamed.ItemLayoutBinding;
import unnamed.ViewDragCallback;
import unnamed.RoundingUtils;
import unnamed.EllipsizingTextView;
import unnamed.ClipFileThumbnailView;

public final class ClipFilesContentView extends LinearLayout {

    public static final int STABLE = 0;

    /**
     * Read once in the constructor. Every dp value in setUp is multiplied by it and rounded to
     * whole pixels.
     */
    public final float density;
    /**
     * REGULAR until setUp chooses; fixed after the first setUp call.
     */
    public ContentMetrics metrics = ContentMetrics.REGULAR;
    /**
     * Empty before setUp, then holds the three tile thumbnails in left-to-right order.
     */
    public final ArrayList<ClipFileThumbnailView> tileViews = new ArrayList<>();
    /**
     * Empty before setUp, then holds one binding per icon row, three in all, in top-to-bottom
     * order.
     */
    public final ArrayList<ItemLayoutBinding> rowViews = new ArrayList<>();
    public ClipFileThumbnailView preview;
    public EllipsizingTextView title;
    public LinearLayout tileRow;
    public TextView caption;
    public Action onPreviewUnavailable;
    /**
     * Set at the start of setUp, so a repeated call, even with a different isCompact, returns
     * without touching any view.
     */
    public boolean isSetUp;

    public ClipFilesContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = getResources().getDisplayMetrics().density;

        setOrientation(LinearLayout.VERTICAL);
        // With clipping off, the icon rows' negative start margin can draw past the row edge
        // without being cut off; each row turns clipping off too.
        setClipChildren(false);
        setClipToPadding(false);
        // Paired with the loop at the end of setUp, which hides every child, so assistive tools
        // treat the whole block as a single element.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public final Action getOnPreviewUnavailable() {
        return this.onPreviewUnavailable;
    }

    public final void setOnPreviewUnavailable(Action onPreviewUnavailable) {
        this.onPreviewUnavailable = onPreviewUnavailable;
    }

    // Builds the child views once: preview, title, tile row, three icon rows and a caption.
    public final void setUp(boolean isCompact) {
        if (!this.isSetUp) {
            this.isSetUp = true;
            this.metrics = isCompact ? ContentMetrics.COMPACT : ContentMetrics.REGULAR;
            int color = getContext().getColor(R.color.primary_text);
            Context previewContext = Objects.requireNonNull(getContext());
            ClipFileThumbnailView clipFileThumbnailView = new ClipFileThumbnailView(previewContext);
            // The preview uses ratio 0.75, while each tile below uses 1.0.
            clipFileThumbnailView.setAspectRatio(0.75f);
            clipFileThumbnailView.setFramesMedia(true);
            this.preview = clipFileThumbnailView;
            addView(clipFileThumbnailView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            Context titleContext = Objects.requireNonNull(getContext());
            EllipsizingTextView ellipsizingTextView = new EllipsizingTextView(titleContext);
            ellipsizingTextView.setTextSizeSp(this.metrics.textSizeUnit, this.metrics.textSize);
            ellipsizingTextView.setTextColor(color);
            ellipsizingTextView.setMaxLines(2);
            this.title = ellipsizingTextView;
            float spacing = this.metrics.spacing;
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // For example, a spacing of 8 at density 2.75 rounds to a 22px gap above the title.
            layoutParams.topMargin = RoundingUtils.roundToInt(spacing * this.density);
            addView(ellipsizingTextView, layoutParams);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.tileRow = linearLayout;
            for (int index = 0; index < 3; index++) {
                Context tileContext = Objects.requireNonNull(getContext());
                ClipFileThumbnailView clipFileThumbnailView2 = new ClipFileThumbnailView(tileContext);
                clipFileThumbnailView2.setAspectRatio(1.0f);
                this.tileViews.add(clipFileThumbnailView2);

                LinearLayout linearLayout2 = this.tileRow;
                if (linearLayout2 != null) {
                    // Width 0 with weight 1 splits the row's width equally among the three tiles
                    // after margins are taken out.
                    LayoutParams layoutParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                    // Only the second and third tiles get a 4dp start margin. The two gaps
                    // therefore fall between tiles, and the outer edges stay flush.
                    if (index > 0) {
                        layoutParams2.setMarginStart(RoundingUtils.roundToInt(4.0f * this.density));
                    }
                    linearLayout2.addView(clipFileThumbnailView2, layoutParams2);
                } else {
                    // tileRow was assigned just above, so this branch does not run.
                    ViewDragCallback.throwUninitialized("tileRow");
                    throw null;
                }
            }
            LinearLayout linearLayout3 = this.tileRow;
            if (linearLayout3 != null) {
                addView(linearLayout3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                for (int index = 0; index < 3; index++) {
                    Context iconContext = Objects.requireNonNull(getContext());
                    FileIconView fileIconView = new FileIconView(iconContext);
                    fileIconView.configure(this.metrics.iconSize, this.metrics.iconPadding);
                    Context labelContext = Objects.requireNonNull(getContext());
                    EllipsizingTextView ellipsizingTextView2 = new EllipsizingTextView(labelContext);
                    ellipsizingTextView2.setTextSizeSp(this.metrics.textSizeUnit, this.metrics.textSize);
                    ellipsizingTextView2.setTextColor(color);
                    ellipsizingTextView2.setMaxLines(2);

                    LinearLayout linearLayout4 = new LinearLayout(getContext());
                    linearLayout4.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout4.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout4.setClipChildren(false);
                    linearLayout4.setClipToPadding(false);
                    // The icon is pulled outward by this offset; the label margin compensates for it.
                    int iconOffset = RoundingUtils.roundToInt(4.0f * this.density);
                    LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams3.setMarginStart(-iconOffset);
                    linearLayout4.addView(fileIconView, layoutParams3);
                    LayoutParams layoutParams4 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                    int labelMargin = RoundingUtils.roundToInt(8.0f * this.density);
                    // At density 2.0 the offset is 8px and labelMargin is 16px, so the label gets
                    // an 8px start margin after an icon shifted 8px outward.
                    layoutParams4.setMarginStart(labelMargin - iconOffset);
                    linearLayout4.addView(ellipsizingTextView2, layoutParams4);
                    // Keeps each row's container, icon and label together so a row can be filled
                    // or shown as a unit.
                    this.rowViews.add(new ItemLayoutBinding(linearLayout4, fileIconView, ellipsizingTextView2));

                    LayoutParams layoutParams5;
                    // The first icon row sits directly under the tile row; each later row gets
                    // metrics.spacing above it.
                    if (index == 0) {
                        layoutParams5 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    } else {
                        float rowSpacing = this.metrics.spacing;
                        LayoutParams layoutParams6 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        layoutParams6.topMargin = RoundingUtils.roundToInt(rowSpacing * this.density);
                        layoutParams5 = layoutParams6;
                    }
                    addView(linearLayout4, layoutParams5);
                }

                TextView textView = new TextView(getContext());
                textView.setTextSize(this.metrics.textSizeUnit, this.metrics.captionTextSize);
                textView.setTextColor(textView.getContext().getColor(R.color.secondary_text));
                textView.setMaxLines(1);
                // Without font padding, captionSpacing alone sets the visible gap above the
                // caption text.
                textView.setIncludeFontPadding(false);
                this.caption = textView;
                float captionSpacing = this.metrics.captionSpacing;
                LayoutParams layoutParams7 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams7.topMargin = RoundingUtils.roundToInt(captionSpacing * this.density);
                addView(textView, layoutParams7);

                // Covers every direct child added above: the preview, title, tile row, three icon
                // rows and caption, seven in all.
                int childCount = getChildCount();
                for (int index = 0; index < childCount; index++) {
                    getChildAt(index).setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                }
                return;
            }
            // Also unreachable, since tileRow is non-null once assigned in this call.
            ViewDragCallback.throwUninitialized("tileRow");
            throw null;
        }
    }
}
