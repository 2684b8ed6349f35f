/*
 * Builds a pill-shaped segmented control with one text segment per MarkdownMode entry, labelled as
 * the source view or the formatted view. The constructor creates and styles the segments, measures
 * their labels to fix one shared height and width, then applies the initial selection and hides
 * the control. Callers show it through setMode, which also moves the selection. updateSelection
 * recolours and rebuilds each segment's background from the shared colours, toggleHeight and
 * density, and keeps selectedMode in step. Each segment's click listener is built with its mode
 * and this toggle; onModeSelected is only stored and returned here.
 */
package app.welrizo.v1.ui.clips.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ActionClickListener;
import unnamed.ValueListener;
import unnamed.CollectionErrors;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.collections.MapsKt;
import unnamed.MarkdownMode;
import unnamed.RoundedRectDrawable;
import unnamed.RoundingUtils;
import unnamed.Unreachable;
import unnamed.SegmentAccessibilityDelegate;
import unnamed.ViewTooltips;

public final class MarkdownModeToggle extends LinearLayout {
   public final float density;
   public final int segmentBgColor;
   public final int segmentSelectedBgColor;
   public final int outlineColor;
   public final int selectedBgColor;
   public final int primaryTextColor;
   public final int secondaryTextColor;
   /**
    * Height of the outer pill in pixels: the label font's full line height plus 8dp, rounded up.
    * Segment backgrounds are built 4dp shorter than this.
    */
   public final float toggleHeight;
   /**
    * Maps each mode to its segment in enum order, which is also the order the segments are added
    * to the layout and the order updateSelection walks.
    */
   public final LinkedHashMap modeViews;
   public MarkdownMode selectedMode;
   public ValueListener onModeSelected;

   public MarkdownModeToggle(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.density = this.getResources().getDisplayMetrics().density;
      this.segmentBgColor = context.getColor(R.color.segment_bg);
      this.segmentSelectedBgColor = context.getColor(R.color.segment_selected_bg);
      this.outlineColor = context.getColor(R.color.floating_control_outline);
      this.selectedBgColor = context.getColor(R.color.collection_background_selected);
      this.primaryTextColor = context.getColor(R.color.primary_text);
      this.secondaryTextColor = context.getColor(R.color.secondary_text);
      this.selectedMode = MarkdownMode.DEFAULT;
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.setGravity(Gravity.CENTER_VERTICAL);
      EnumEntries entries = MarkdownMode.ENTRIES;
      // The map capacity comes from the entry count (10 when the count is unknown) and is never
      // below 16.
      int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
      LinkedHashMap views = new LinkedHashMap(capacity >= 16 ? capacity : 16);
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         MarkdownMode mode = (MarkdownMode) iterator.next();
         TextView view = new TextView(this.getContext());
         // Only the first two enum entries have labels; any later entry ends construction through
         // Unreachable.fail.
         switch (mode.ordinal()) {
            case 0 -> view.setText(R.string.clip_document_show_source);
            case 1 -> view.setText(R.string.clip_document_show_formatted);
            default -> {
               Unreachable.fail();
               throw null;
            }
         }

         view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
         view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
         view.setMaxLines(1);
         view.setGravity(Gravity.CENTER);
         view.setIncludeFontPadding(false);
         view.setClickable(true);
         view.setFocusable(true);
         view.setOnClickListener(new ActionClickListener(mode, this, (byte) 17));
         ViewTooltips.configure(view, new SegmentAccessibilityDelegate((byte) 2));
         views.put(mode, view);
      }

      this.modeViews = views;
      // Every segment gets the same text size and typeface, so the first segment's Paint can
      // measure all labels and supply the font metrics for the height.
      Paint paint = ((TextView) CollectionUtils.first(this.modeViews.values())).getPaint();
      Paint.FontMetrics metrics = paint.getFontMetrics();
      // Example: density 2 and a font height (descent minus ascent) of 15.2px give ceil(16 + 15.2)
      // = 32px.
      this.toggleHeight = (float)Math.ceil(8.0F * this.density + (metrics.descent - metrics.ascent));
      int horizontalPadding = RoundingUtils.roundToInt(2.0F * this.density);
      this.setPadding(horizontalPadding, 0, horizontalPadding, 0);
      // The control is at least 32dp tall even with a small font; at density 2 with toggleHeight
      // 32 this is max(64, 32) = 64px.
      this.setMinimumHeight(Math.max(RoundingUtils.roundToInt(32.0F * this.density), (int)(float)Math.ceil((double)this.toggleHeight)));
      this.setBackground(new RoundedRectDrawable(this.toggleHeight, 7.0F * this.density, this.segmentBgColor));
      Iterable labels = this.modeViews.values();
      ArrayList labelWidths = new ArrayList(CollectionUtils.sizeOrDefault(labels, 10));

      for (TextView label : (Iterable<TextView>) labels) {
         labelWidths.add(paint.measureText(label.getText().toString()));
      }

      // every segment gets the width of the widest label
      Iterator widthIterator = labelWidths.iterator();
      // With no labels there is no widest width, so construction throws here instead of
      // continuing.
      if (!widthIterator.hasNext()) {
         CollectionErrors.throwEmpty();
         throw null;
      }
      float maxLabelWidth = ((Number) widthIterator.next()).floatValue();
      while (widthIterator.hasNext()) {
         maxLabelWidth = Math.max(maxLabelWidth, ((Number) widthIterator.next()).floatValue());
      }

      // The widest label is rounded up, and 10dp of padding is added on each side (the shift
      // doubles it). Example: widths 60.3 and 88.7 at density 2 give 89 + 2 × 20 = 129px for every
      // segment.
      int segmentWidth = (int)(float)Math.ceil(maxLabelWidth) + (RoundingUtils.roundToInt(10.0F * this.density) << 1);

      for (TextView view : (Collection<TextView>) this.modeViews.values()) {
         this.addView(view, new LayoutParams(segmentWidth, LayoutParams.MATCH_PARENT));
      }

      // Must run after the segments exist and toggleHeight is set, because updateSelection reads
      // both. The control then stays hidden until setMode gets a mode.
      this.updateSelection(this.selectedMode);
      this.setVisibility(View.GONE);
   }

   public final ValueListener getOnModeSelected() {
      return this.onModeSelected;
   }

   /**
    * A null mode hides the control and leaves selectedMode unchanged; any other mode is selected
    * and the control is shown.
    */
   public final void setMode(MarkdownMode mode) {
      if (mode == null) {
         this.setVisibility(View.GONE);
      } else {
         this.updateSelection(mode);
         this.setVisibility(View.VISIBLE);
      }
   }

   public final void setOnModeSelected(ValueListener onModeSelected) {
      this.onModeSelected = onModeSelected;
   }

   /**
    * Sets selectedMode and restyles every segment without calling onModeSelected; passing null
    * leaves every segment unselected.
    */
   public final void updateSelection(MarkdownMode mode) {
      this.selectedMode = mode;

      for (Map.Entry entry : (Set<Map.Entry>) this.modeViews.entrySet()) {
         MarkdownMode entryMode = (MarkdownMode) entry.getKey();
         TextView view = (TextView) entry.getValue();
         boolean selected = entryMode == mode;
         view.setTextColor(selected ? this.primaryTextColor : this.secondaryTextColor);
         float segmentHeight = this.toggleHeight - 4.0F * this.density;
         float cornerRadius = 5.0F * this.density;
         ColorStateList rippleColor = ColorStateList.valueOf(this.selectedBgColor);
         // The outline is half a dp but never thinner than 1px, so it is 1px at density 2 and
         // 1.5px at density 3.
         float outlineWidth = this.density * 0.5F;
         // Only the selected segment gets a filled, outlined shape. Unselected segments have no
         // content layer, so they draw only the ripple, clipped by the mask, when touched.
         RoundedRectDrawable content = selected ? new RoundedRectDrawable(segmentHeight, cornerRadius, this.segmentSelectedBgColor, this.outlineColor, Math.max(1.0F, outlineWidth)) : null;
         RoundedRectDrawable mask = new RoundedRectDrawable(segmentHeight, cornerRadius, this.segmentSelectedBgColor);
         view.setBackground(new RippleDrawable(rippleColor, content, mask));
         view.setSelected(selected);
      }

   }
}
