/*
 * Fills a clip list row from optional item data and a row model: preview thumbnail, source app
 * icon, title, color swatch and a styled details line. bindItem drives the other methods. It
 * applies the model's selection, checkbox, status and placeholder state, then calls bindPreview
 * and bindAppIcon and builds the details text with appendChip and an inline folder chip. Images
 * are loaded or cleared through Glide so a reused row does not keep the previous item's image.
 * Every method is static and changes only the holder's views.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipSummary;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.v1.R;

public abstract class ClipRowBinder {
    /**
     * Returns whether a preview is shown, so bindItem hides the source badge when this returns
     * true and shows it otherwise. With a null item or preview, the pending Glide request for the
     * view is cleared before the drawable is nulled, so a late result cannot land in a reused row.
     */
    public static boolean bindPreview(ClipItemViewHolder holder, ClipItemData item) {
        ImageView previewImage = holder.ivThumb;
        ClipPreviewItem clipPreviewItem = item != null ? item.preview : null;
        if (clipPreviewItem == null) {
            RequestManager request = Glide.with(previewImage);
            request.clear(previewImage);
            previewImage.setImageDrawable(null);
            previewImage.setVisibility(View.GONE);
            return false;
        }
        previewImage.setVisibility(View.VISIBLE);
        ClipPreviewExtKt.showPreview(previewImage, clipPreviewItem, false);
        return true;
    }

    /**
     * A null anywhere along item, summary, source or app hides the icon and clears its Glide
     * request. Otherwise the padding comes per app from AppIconSizer, and the app object itself is
     * the Glide model, with a placeholder shown while it loads.
     */
    public static void bindAppIcon(ClipItemViewHolder holder, ClipItemData item) {
        ImageView imageView = holder.ivApp;
        ClipSummary clipSummary;
        ClipSource source;
        ClipApp clipApp;
        if (item != null && (clipSummary = item.summary) != null && (source = clipSummary.getSource()) != null) {
            clipApp = source.getApp();
        } else {
            clipApp = null;
        }
        if (clipApp == null) {
            RequestManager request = Glide.with(imageView);
            request.clear(imageView);
            imageView.setVisibility(View.GONE);
            return;
        }
        int pad = AppIconSizer.iconPadding(clipApp);
        imageView.setPadding(pad, pad, pad, pad);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView).asDrawable().load(clipApp).placeholder(R.drawable.icon_place_holder).into(imageView);
    }

    public static void appendChip(SpannableStringBuilder builder, String label, boolean useMono) {
        if (builder.length() > 0) {
            builder.append("  ");
        }
        int start = builder.length();
        builder.append("\u00a0").append(label).append("\u00a0");
        builder.setSpan(new BackgroundColorSpan(646876819), start, builder.length(), 33);
        if (useMono) {
            builder.setSpan(new TypefaceSpan("monospace"), start, builder.length(), 33);
            builder.setSpan(new RelativeSizeSpan(0.91f), start, builder.length(), 33);
        }
    }

    /**
     * Every view is set on each call, either to visible or to gone, because holders are reused;
     * leaving a branch out would keep the previous row's state. model.checked has three states:
     * null hides the checkbox, TRUE shows it checked, and FALSE shows it unchecked.
     */
    public static void bindItem(ClipItemViewHolder holder, ClipItemData item, ClipListItem model) {
        View colorSwatch = holder.colorSwatch;
        TextView titleText = holder.tvText;
        TextView metaText = holder.tvSize;
        ImageView sourceBadge = holder.ivTypeIcon;
        String statusText = model.subtitle;
        View itemView = holder.root;
        Context context = itemView.getContext();
        itemView.setBackgroundResource(model.selected ? R.drawable.bg_multiple_selected : R.drawable.bg_list_item_quick_input);
        CheckBox checkBox = holder.cbSelect;
        Boolean bool = model.checked;
        checkBox.setVisibility(bool == null ? View.GONE : View.VISIBLE);
        // Compared against Boolean.TRUE so a null value is never unboxed.
        checkBox.setChecked(ViewDragCallback.areEqual(bool, Boolean.TRUE));
        metaText.setVisibility(statusText == null ? View.GONE : View.VISIBLE);
        metaText.setText(statusText);
        holder.badge.setVisibility(model.showDot ? View.VISIBLE : View.GONE);
        // The placeholder is used only when there is no item and the model asks for one. It
        // returns early, so the title and chips are not updated; the swatch and detailsRow are
        // hidden instead.
        boolean showPlaceholder = item == null && model.placeholder;
        holder.skeletonTitle.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
        holder.skeletonSub.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
        holder.llTextLine.setVisibility(showPlaceholder ? View.GONE : View.VISIBLE);
        if (showPlaceholder) {
            bindPreview(holder, null);
            sourceBadge.setVisibility(View.GONE);
            bindAppIcon(holder, null);
            colorSwatch.setVisibility(View.GONE);
            holder.llSubLine.setVisibility(View.GONE);
            return;
        }
        // The badge icon comes from the item, or from the model default when there is no item. It
        // is visible only when bindPreview found no preview.
        sourceBadge.setImageResource(item != null ? item.iconRes : model.defaultIconRes);
        sourceBadge.setVisibility(bindPreview(holder, item) ? View.GONE : View.VISIBLE);
        String title;
        // An empty item title falls back to fallbackTitle. The resolved title is also used as the
        // row's content description at the end.
        if (item != null) {
            title = item.title;
            if (title.length() == 0) {
                title = item.fallbackTitle;
            }
        } else {
            title = model.defaultText;
        }
        titleText.setText(title);
        String itemTitle;
        int textColor;
        // The color test uses the raw item title, so a row showing fallbackTitle or the model's
        // default text gets the secondary color.
        if (item != null && (itemTitle = item.title) != null && itemTitle.length() > 0) {
            textColor = R.color.primary_text;
        } else {
            textColor = R.color.secondary_text;
        }
        titleText.setTextColor(context.getColor(textColor));
        String hexColor;
        Integer color;
        // Color.parseColor throws on text it cannot read, such as "blue-ish". The throwable is
        // caught, wrapped and mapped to null, so a bad value only hides the swatch and the bind
        // goes on.
        if (item != null && (hexColor = item.colorHex) != null) {
            Object parsed;
            try {
                parsed = Color.parseColor(hexColor);
            } catch (Throwable e) {
                parsed = new Failure2(e);
            }
            color = (Integer) (parsed instanceof Failure2 ? null : parsed);
        } else {
            color = null;
        }
        colorSwatch.setVisibility(color == null ? View.GONE : View.VISIBLE);
        if (color != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color.intValue());
            gradientDrawable.setCornerRadius(DensityUtil.dpToPx(3));
            int strokeWidth = DensityUtil.dpToPx(1);
            // The stroke width is held at 1 px or more, so the outline still draws if the 1 dp
            // conversion yields 0.
            gradientDrawable.setStroke(strokeWidth < 1 ? 1 : strokeWidth, 864980627);
            colorSwatch.setBackground(gradientDrawable);
        }
        bindAppIcon(holder, item);
        ClipRowExtra extra = model.extra;
        SpannableStringBuilder details = new SpannableStringBuilder();
        // Details are built in a fixed order: subtitle, label as a mono chip, time text, pinned
        // chip, folder chip. Empty subtitle or time strings count as absent, so they add no
        // separator.
        if (item != null) {
            String subtitle = item.subtitle;
            if (subtitle.length() <= 0) {
                subtitle = null;
            }
            if (subtitle != null) {
                details.append(subtitle);
            }
        }
        if (item != null) {
            String label = item.label;
            if (label != null) {
                appendChip(details, label, true);
            }
        }
        if (extra != null) {
            String timeText = extra.timeText;
            if (timeText != null) {
                if (timeText.length() <= 0) {
                    timeText = null;
                }
                if (timeText != null) {
                    // The separator goes only between earlier text and the time. Subtitle "Note"
                    // with time "5m" gives "Note · 5m"; the time alone gives "5m".
                    if (details.length() > 0) {
                        details.append(" \u00b7 ");
                    }
                    details.append(timeText);
                }
            }
        }
        if (extra != null && extra.pinned) {
            appendChip(details, context.getString(R.string.data_manager_suggest_pinned), false);
        }
        // The folder chip is built inline instead of through appendChip because it holds a marker
        // before the name, and that marker may carry its own color span. The background span from
        // start covers the marker, the name and the padding.
        if (extra != null) {
            CollectionFolder folder = extra.folder;
            if (folder != null) {
                if (details.length() > 0) {
                    details.append("  ");
                }
                int start = details.length();
                details.append("\u00a0");
                CollectionMarker marker = CollectionMarkers.markerOf(folder);
                String glyph;
                // A glyph is used only when the marker kind is GLYPH and its value is non-empty;
                // any other case draws a dot.
                if (marker.getKind() == CollectionMarkerKind.GLYPH && (glyph = marker.getValue()) != null
                        && glyph.length() != 0) {
                    details.append(marker.getValue());
                } else {
                    // Folders without a glyph get a colored dot instead
                    String markerValue = marker.getValue();
                    int dotColor;
                    // The dot takes the marker value parsed by ColorParser only when the kind is
                    // COLOR. A null value, any other kind, or a parse failure each fall back to
                    // the secondary text color.
                    if (markerValue != null) {
                        if (marker.getKind() != CollectionMarkerKind.COLOR) {
                            markerValue = null;
                        }
                        if (markerValue != null) {
                            Object parsed;
                            try {
                                parsed = ColorParser.parseColor(context, markerValue);
                            } catch (Throwable e) {
                                parsed = new Failure2(e);
                            }
                            Integer parsedColor = (Integer) (parsed instanceof Failure2 ? null : parsed);
                            if (parsedColor != null) {
                                dotColor = parsedColor;
                            } else {
                                dotColor = context.getColor(R.color.secondary_text);
                            }
                        } else {
                            dotColor = context.getColor(R.color.secondary_text);
                        }
                    } else {
                        dotColor = context.getColor(R.color.secondary_text);
                    }
                    int dotStart = details.length();
                    details.append("\u25cf");
                    // The foreground span covers only the dot character, so the folder name keeps
                    // the normal text color.
                    details.setSpan(new ForegroundColorSpan(dotColor), dotStart, details.length(), 33);
                }
                details.append("\u00a0").append(folder.getName()).append("\u00a0");
                details.setSpan(new BackgroundColorSpan(646876819), start, details.length(), 33);
            }
        }
        holder.tvSub.setText(details);
        View infoRow = holder.llSubLine;
        int rowVisibility;
        // showPlaceholder is always false at this point because the placeholder case returned
        // earlier. With empty details the row still shows when the item has a source app, using
        // the same null chain as bindAppIcon.
        if (!showPlaceholder) {
            if (details.length() == 0) {
                ClipSummary clipSummary;
                ClipSource clipSource;
                ClipApp clipApp;
                if (item != null && (clipSummary = item.summary) != null && (clipSource = clipSummary.getSource()) != null) {
                    clipApp = clipSource.getApp();
                } else {
                    clipApp = null;
                }
                if (clipApp == null) {
                    rowVisibility = View.GONE;
                } else {
                    rowVisibility = View.VISIBLE;
                }
            } else {
                rowVisibility = View.VISIBLE;
            }
        } else {
            rowVisibility = View.GONE;
        }
        infoRow.setVisibility(rowVisibility);
        // The content description is the resolved title, which may be the model's default text.
        itemView.setContentDescription(title);
    }
}
