/*
 * Builds one list row in one of two fixed layouts, chosen once at construction. The file layout
 * has a square thumbnail or an icon stacked in one frame, then a column with a name line and a
 * smaller second line. The settings-style layout has a title and subtitle column, a detail text
 * and a clickable more button. bind fills only the file layout from an ActionItem. It picks the
 * thumbnail or the icon, sets both text lines and gives the whole row a single spoken description.
 * The four view fields are shared between the constructor and bind, and their concrete types
 * depend on the layout chosen.
 */
package unnamed;

import android.content.Context;

import kotlin.math.MathKt;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;

public final class ClipEntryRowView extends LinearLayout {
    public static final int STATE_DEFAULT = 0;
    /**
     * Each of the four view fields is assigned once, in whichever constructor branch runs.
     * titleView is a TextView in both layouts, so it is the only field bind uses without a cast.
     */
    public final View moreView;
    public final View detailView;
    public final View subtitleView;
    public final TextView titleView;

    /**
     * isUrl picks one of two layouts, and the four view fields change type with it. For any value
     * but 1, moreView is an EllipsizingTextView, detailView a FileIconView and subtitleView a
     * ClipFileThumbnailView. For 1 they are an ImageView and two TextViews. bind casts for the
     * first layout, so calling it on the second throws ClassCastException.
     */
    public ClipEntryRowView(Context context, byte isUrl) {
        super(context, null);
        TextView tv3;
        if (isUrl != 1) {
            // getClass() throws NullPointerException for a null context, and its result is
            // discarded.
            context.getClass();
            LinearLayout linearLayout = this;
            // Density turns the dp sizes below into pixels. At a density of 2.75, for example, 44
            // dp becomes 121 px.
            float density = linearLayout.getResources().getDisplayMetrics().density;
            FrameLayout frameLayout = new FrameLayout(context);
            // Turning off child clipping here and on the row lets the thumbnail and icon draw past
            // their parents' bounds instead of being cut off.
            frameLayout.setClipChildren(false);
            ClipFileThumbnailView clipFileThumbnailView = new ClipFileThumbnailView(context);
            clipFileThumbnailView.setAspectRatio(1.0f);
            this.subtitleView = clipFileThumbnailView;
            FileIconView fileIconView = new FileIconView(context);
            this.detailView = fileIconView;
            EllipsizingTextView ellipsizingTextView = new EllipsizingTextView(context);
            // The unit 2 is TypedValue.COMPLEX_UNIT_SP, the same unit used for the second text
            // line.
            ellipsizingTextView.setTextSizeSp(2, 16.0f);
            ellipsizingTextView.setTextColor(context.getColor(R.color.primary_text));
            this.moreView = ellipsizingTextView;
            tv3 = new TextView(context);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            tv3.setTextColor(context.getColor(R.color.secondary_text));
            this.titleView = tv3;
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setClipChildren(false);
            // One pixel size sets the thumbnail's width and height and the frame column's width,
            // so the image column is always a 44 dp square slot.
            int pixelPx = MathKt.roundToInt(44.0f * density);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pixelPx, pixelPx, Gravity.CENTER);
            frameLayout.addView(clipFileThumbnailView, layoutParams);
            // The icon sits centred in the same frame as the thumbnail. bind makes exactly one of
            // the two visible, so they never overlap on screen.
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            frameLayout.addView(fileIconView, params2);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(pixelPx, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.addView(frameLayout, params3);
            LinearLayout col = new LinearLayout(context);
            col.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            col.addView(ellipsizingTextView, params4);
            LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            topParams.topMargin = MathKt.roundToInt(2.0f * density);
            col.addView(tv3, topParams);
            // Zero width with weight 1 lets the text column take all the row width left after the
            // 44 dp frame and the 12 dp start margin.
            LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            colParams.setMarginStart(MathKt.roundToInt(12.0f * density));
            linearLayout.addView(col, colParams);
            // Both children hide their descendants from accessibility, so a screen reader reads
            // only the row's own description, which bind builds from the name and the second line.
            frameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            col.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            TextView titleView = new TextView(context);
            this.titleView = titleView;
            TextView subtitleView = new TextView(context);
            this.subtitleView = subtitleView;
            TextView detailView = new TextView(context);
            this.detailView = detailView;
            ImageView moreView = new ImageView(context);
            this.moreView = moreView;
            setGravity(Gravity.CENTER_VERTICAL);
            // The end padding is only 4 dp because the more button adds 12 dp of its own padding
            // inside a 48 dp square.
            setMinimumHeight(DensityUtils.dp(56));
            setPadding(DensityUtils.dp(20), DensityUtils.dp(8), DensityUtils.dp(4), DensityUtils.dp(8));
            setClickable(true);
            // The row is clickable with a selectable background so it shows press feedback. The
            // more button is clickable on its own, so taps on it are handled apart from the row.
            setBackground(SettingViews.createSelectableBackground(context));
            LinearLayout col = new LinearLayout(context);
            col.setOrientation(LinearLayout.VERTICAL);
            ToneStyles.applyTextStyle(titleView, TextStyle.LARGE);
            titleView.setTextColor(context.getColor(R.color.setting_title));
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            ToneStyles.applyTextStyle(subtitleView, TextStyle.SMALL);
            subtitleView.setTextColor(context.getColor(R.color.setting_message));
            subtitleView.setMaxLines(2);
            subtitleView.setEllipsize(TextUtils.TruncateAt.END);
            col.addView(titleView);
            col.addView(subtitleView);
            // Weight 1 on the text column pushes the detail text and the more button to the row's
            // end.
            LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            addView(col, colParams);
            ToneStyles.applyTextStyle(detailView, TextStyle.BODY);
            detailView.setPadding(DensityUtils.dp(8), 0, 0, 0);
            addView(detailView);
            moreView.setImageResource(R.drawable.ic_form_more);
            moreView.setColorFilter(context.getColor(R.color.setting_message));
            moreView.setPadding(DensityUtils.dp(12), DensityUtils.dp(12), DensityUtils.dp(12), DensityUtils.dp(12));
            moreView.setContentDescription(context.getString(R.string.form_entry_more));
            moreView.setClickable(true);
            // With 12 dp of padding on each side, the 48 dp touch target leaves 24 dp for the
            // drawn icon.
            addView(moreView, new LinearLayout.LayoutParams(DensityUtils.dp(48), DensityUtils.dp(48)));
            return;
        }
    }

    /**
     * index becomes the second text line and the second part of the description. fileName and
     * count go to the icon's content size. i limits the name's line count. fileType allows a
     * thumbnail. This method works only on the file layout.
     */
    public final void bind(ActionItem row, String index, float fileName, float count, int i, boolean fileType) {
        EllipsizingTextView nameView = (EllipsizingTextView) this.moreView;
        FileIconView iconView = (FileIconView) this.detailView;
        String displayName = row.name;
        String fileExtension = row.extension;
        ClipFileTypeInfo clipFileTypeInfo = row.typeInfo;
        ClipFileThumbnailView thumbnailView = (ClipFileThumbnailView) this.subtitleView;
        // This runs on every bind, before the thumbnail decision, so it also runs when the row
        // ends up showing the icon.
        thumbnailView.cancelPendingLoad();
        String thumbnailUrl = row.previewPath;
        // A thumbnail is used only when row.previewPath is non-null and fileType is true. A
        // preview path with fileType false still shows the icon.
        if (thumbnailUrl != null) {
            if (fileType) {
                thumbnailUrl = row.previewPath;
            } else {
                thumbnailUrl = null;
            }
        } else {
            thumbnailUrl = null;
        }
        boolean hasThumbnail = thumbnailUrl != null;
        // The two visibility settings are exact opposites, so exactly one of thumbnail and icon is
        // shown.
        thumbnailView.setVisibility(hasThumbnail ? View.VISIBLE : View.GONE);
        iconView.setVisibility(thumbnailUrl == null ? View.VISIBLE : View.GONE);
        if (thumbnailUrl != null) {
            thumbnailView.bindFileType(clipFileTypeInfo, fileExtension, 8.0f, 3.0f);
            ClipDescriptor clip = row.clip.getDescriptor();
            DispatchFunction3 callback = new DispatchFunction3(this, row, thumbnailUrl, (byte) 1);
            thumbnailView.loadThumbnail(thumbnailUrl, clipFileTypeInfo, clip, ThumbnailStore.DETAIL, callback);
        } else {
            // The icon's size and type are set only on the icon path. On the thumbnail path the
            // file type goes to the thumbnail view instead.
            iconView.setContentSize(fileName, count);
            iconView.bind(clipFileTypeInfo, fileExtension);
        }
        nameView.setMaxLines(i);
        nameView.setName(displayName);
        this.titleView.setText(index);
        // A name of "a.txt" and an index of "x" give the description "a.txt, x". A null
        // displayName makes the StringBuilder constructor throw NullPointerException.
        setContentDescription(new StringBuilder(displayName).append(", ").append(index).toString());
    }
}
