/*
 * Adapts one RecyclerView to three lists, picked by classId in the constructor. Variant 0 shows
 * region strings for CloudSyncConfigActivity, variant 1 shows FunctionRow entries for a
 * PluginRunPanel, and variant 2 shows a filtered, grouped list of choices from an AiChoiceSet. The
 * four Object fields hold different things in each variant, so every callback switches on classId
 * and casts them to match. Variant 2 computes its header and option rows once, in the constructor,
 * through buildRows. refresh only calls notifyDataSetChanged and does not rebuild those rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class OptionListAdapter extends RecyclerView.Adapter<ItemHolder> {
   // Selects which adapter variant this instance is: 0 region options, 1 plugin functions, 2 choice sheet.
   public final byte classId;
   /**
    * Holds the activity in variant 0, the first dispatcher in variant 1, and in variant 2 the
    * Context that creates views and resolves labels.
    */
   public final Object context;
   /**
    * Holds the region list in variant 0, the function rows in variant 1 (empty at first) and the
    * AiChoiceSet in variant 2.
    */
   public Object items;
   /**
    * Holds the provider string in variant 0, the second dispatcher in variant 1 and the
    * IndexedLambda in variant 2.
    */
   public Object state;
   /**
    * Holds the selection holder in variant 0, the panel in variant 1 and the built header and
    * option rows in variant 2.
    */
   public Object rows;

   public OptionListAdapter(CloudSyncConfigActivity activity, List regions, String provider, ObjectHolder holder) {
      super();
      this.classId = 0;
      this.context = activity;
      this.items = regions;
      this.state = provider;
      this.rows = holder;
   }

   /**
    * items starts as the empty list, so getItemCount returns 0 until some code replaces items.
    */
   public OptionListAdapter(PluginRunPanel panel, ActionDispatcher firstDispatcher, ActionDispatcher secondDispatcher) {
      super();
      this.classId = 1;
      this.rows = panel;
      this.context = firstDispatcher;
      this.state = secondDispatcher;
      this.items = EmptyList.INSTANCE;
   }

   public OptionListAdapter(Context context, AiChoiceSet choices) {
      super();
      this.classId = 2;
      this.context = context;
      this.items = choices;
      // No select callback until BottomSheetFactory sets the sheet's OptionClickHandler.
      this.state = new IndexedLambda((byte) 29);
      // Must run after items and context are set, because buildRows reads both.
      this.rows = this.buildRows();
   }

   @Override
   public final int getItemCount() {
      // Variants 0 and 1 count their source list. Variant 2 counts the built rows, so headers are
      // included and options removed by the query are not.
      switch (this.classId) {
         case 0:
            return ((List) this.items).size();
         case 1:
            return ((List) this.items).size();
         default:
            return ((ArrayList) this.rows).size();
      }
   }

   @Override
   public final int getItemViewType(int position) {
      switch (this.classId) {
         case 2:
            // Section headers use view type 0, option rows view type 1.
            return !(((ArrayList) this.rows).get(position) instanceof TextValue) ? 1 : 0;
         default:
            // Variants 0 and 1 use a single view type.
            return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(ItemHolder holder, int position) {
      byte classId = this.classId;
      // The empty string is the fallback region in variant 0 and the trailing text for rows
      // without a number in variant 2.
      String text = "";
      switch (classId) {
         case 0: {
            RegionOptionHolder wrapper = (RegionOptionHolder) holder;
            CloudSyncConfigActivity activity = (CloudSyncConfigActivity) this.context;
            String region = (String) CollectionUtils.getOrNull(position, (List) this.items);
            // A null lookup leaves text as the empty string, and that empty region is still
            // labelled and made clickable.
            if (region != null) {
               text = region;
            }

            String label = ResourceKeyUtil.getS3ConfigValue(activity, (String) this.state, text);
            ObjectHolder selection = (ObjectHolder) this.rows;
            TaskDispatcher2 action = new TaskDispatcher2(activity, text, selection, (byte) 9);
            RegionOptionBinding binding = wrapper.source;
            // The region code is appended only when the label differs from it. If the lookup gives
            // "East" for "e1", the row reads "East (e1)"; if it gives "e1" back, the row reads
            // just "e1".
            binding.label.setText(!label.equals(text) ? label + " (" + text + ")" : text);
            binding.root.setOnClickListener(new ClickHandler3(action, (byte) 4));
            return;
         }
         case 1: {
            FunctionRowHolder rowHolder = (FunctionRowHolder) holder;
            FunctionRow row = (FunctionRow) ((List) this.items).get(position);
            RowBinding binding = rowHolder.binding;
            TextView title = (TextView) binding.action;
            ImageView options = (ImageView) binding.label;
            TextView note = (TextView) binding.note;
            title.setText(row.getTitle());
            PluginRunPanel panel = (PluginRunPanel) this.rows;
            ClipStore clipStore = panel.clipStore;
            // The smaller sizes apply only when the panel has a clip store and it is empty.
            if (clipStore != null && clipStore.isEmpty()) {
               title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5F);
               note.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
            }

            // Rows that need setup show the setup string in warning colour. Other rows show the
            // program name in the theme's secondary text colour.
            note.setText(row.getNeedsSetup() ? panel.getContext().getString(R.string.plugin_needs_setup)
                    : row.getProgramName());
            int noteColor;
            if (row.getNeedsSetup()) {
               noteColor = ToneStyles.toneTextColor(panel.getContext(), BannerLevel.WARNING);
            } else {
               noteColor = ToneStyles.resolveThemeColor(panel.getContext(), android.R.attr.textColorSecondary, Color.GRAY);
            }

            note.setTextColor(noteColor);
            ImageView icon = (ImageView) binding.icon;
            int defaultFlags = FnIconDrawable.DEFAULT_FLAGS;
            icon.setImageDrawable(new FnIconDrawable(panel.getContext(), row.getIcon(), row.getIconMask(), PluginRunPanel.surfaceOf(panel)));
            options.setImageTintList(ColorStateList.valueOf(ToneStyles.resolveThemeColor(panel.getContext(),
                    android.R.attr.textColorSecondary, -7829368)));
            // The options button shows only for rows that have options and need no setup.
            options.setVisibility(row.getHasOptions() && !row.getNeedsSetup() ? View.VISIBLE : View.GONE);
            // Both listeners get the same row and differ only in their byte tag.
            options.setOnClickListener(new FunctionRowClickListener(this, row, (byte) 0));
            ((LinearLayout) binding.root).setOnClickListener(new FunctionRowClickListener(this, row, (byte) 1));
            return;
         }
         default: {
            AiChoiceSet choices = (AiChoiceSet) this.items;
            View view = holder.itemView;
            // Rows hold TextValue headers and ServiceHolder2 options only; any other type goes to
            // Unreachable.fail.
            ListItemSource entry = (ListItemSource) ((ArrayList) this.rows).get(position);
            if (entry instanceof TextValue) {
               ((TextView) view).setText(((TextValue) entry).value);
            } else if (entry instanceof ServiceHolder2) {
               ListItem item = ((ServiceHolder2) entry).target;
               String itemId = item.id;
               ArrayList selected = choices.selected;
               boolean multiSelect = choices.multiSelect;
               // The position in the selected list gives both whether the item is selected and its
               // 1-based order. With selected [a, c] and itemId c, index is 1, so in multi-select
               // the row shows 2.
               int index = CollectionsKt.toList(selected).indexOf(itemId);
               SettingRowView rowView = (SettingRowView) view;
               boolean isSelected;
               if (index >= 0) {
                  isSelected = true;
               } else {
                  isSelected = false;
               }

               Integer number;
               // Single-select never numbers rows, even selected ones.
               if (multiSelect && index >= 0) {
                  number = index + 1;
               } else {
                  number = null;
               }

               TaggedAction action = new TaggedAction(this, item, (byte) 24);
               CheckBox checkBox = rowView.checkBox;
               TextView trailingView = rowView.trailingView;
               TextView messageView = rowView.messageView;
               String description = item.description;
               TextView titleView = rowView.titleView;
               FieldLabel label = item.label;
               titleView.setText(label.resolve(rowView.getContext()));
               boolean pinned = item.pinned;
               // Pinned items get the primary colour for their titles.
               if (pinned) {
                  titleView.setTextColor(rowView.getContext().getColor(R.color.colorPrimary));
               } else {
                  titleView.setTextColor(rowView.getContext().getColor(R.color.setting_title));
               }

               messageView.setVisibility(description != null && description.length() != 0 ? View.VISIBLE : View.GONE);
               messageView.setText(description);
               // The number is visible only in multi-select. Otherwise it is hidden and set to the
               // empty string.
               trailingView.setVisibility(multiSelect && number != null ? View.VISIBLE : View.GONE);
               String numberText;
               if (number != null) {
                  numberText = number.toString();
               } else {
                  numberText = null;
               }

               trailingView.setText(numberText != null ? numberText : text);
               // Multi-select shows a checkbox on unpinned rows only; single-select shows the
               // check mark on the selected row.
               checkBox.setVisibility(multiSelect && !pinned ? View.VISIBLE : View.GONE);
               checkBox.setChecked(isSelected);
               rowView.checkMark.setVisibility(!multiSelect && isSelected ? View.VISIBLE : View.GONE);
               rowView.setTag("sheet-item:" + itemId);
               rowView.setOnClickListener(new ClickHandler3(action, (byte) 23));
               // The spoken text is the title followed by ", " and the description, and the
               // description is dropped when it is null or empty.
               rowView.setContentDescription(CollectionUtils.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new CharSequence[]{titleView.getText(),
                       description == null || description.length() <= 0 ? null : description}), ", ", null, null, null, 62));
               String stateDescription = isSelected ? rowView.getContext().getString(R.string.form_sheet_selected) : null;
               // Unselected rows pass null, which clears any state description left from an
               // earlier binding.
               ViewCompat.setStateDescription(rowView, stateDescription);
            } else {
               Unreachable.fail();
            }
            return;
         }
      }
   }

   @Override
   public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      byte classId = this.classId;
      ItemHolder holder = null;
      Object owner = this.context;
      switch (classId) {
         case 0: {
            // The inflated root must be a TextView, because it serves as both the binding's root
            // and its label.
            View view = ((CloudSyncConfigActivity) owner).getLayoutInflater()
                    .inflate(R.layout.item_s3_region_option, parent, false);
            if (view != null) {
               TextView textView = (TextView) view;
               RegionOptionBinding binding = new RegionOptionBinding(textView, textView, (byte) 0);
               holder = new RegionOptionHolder(binding);
            } else {
               // Calls fail with "rootView" when inflation returns null.
               ErrorUtils.fail("rootView");
            }
            return holder;
         }
         case 1: {
            View view = Formats.inflate(parent, R.layout.item_plugin_function, parent, false);
            // missingId always holds the ID being looked up, so the error names the first absent
            // child. If fn_note is absent, the message names fn_note and the later lookups are
            // skipped.
            int missingId = R.id.fn_icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.fn_icon);
            if (icon != null) {
               missingId = R.id.fn_note;
               TextView note = (TextView) ViewFinder.findChildViewById(view, R.id.fn_note);
               if (note != null) {
                  missingId = R.id.fn_options;
                  ImageView options = (ImageView) ViewFinder.findChildViewById(view, R.id.fn_options);
                  if (options != null) {
                     missingId = R.id.fn_title;
                     TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.fn_title);
                     if (title != null) {
                        LinearLayout layout = (LinearLayout) view;
                        RowBinding binding = new RowBinding(layout, icon, note, options, title);
                        return new FunctionRowHolder(binding);
                     }
                  }
               }
            }

            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return holder;
         }
         default: {
            Context ctx = (Context) owner;
            View view;
            // View type 0 is a section header: a TextView with the body style, the message colour
            // and 20/14/20/4 dp padding. Every other type is a SettingRowView.
            if (viewType == 0) {
               TextView header = new TextView(ctx);
               view = header;
               ToneStyles.applyTextStyle(header, TextStyle.BODY);
               header.setTextColor(view.getContext().getColor(R.color.setting_message));
               header.setPadding(DensityUtil.dp(20), DensityUtil.dp(14), DensityUtil.dp(20), DensityUtil.dp(4));
            } else {
               view = new SettingRowView(ctx);
            }

            // Rows span the list's width and wrap their content's height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new SheetRowHolder(view);
         }
      }
   }

   /** Rebinds every row: the items or the built rows changed. */
   public final void refresh() {
      // Does not call buildRows. In variant 2, rows must be reassigned first for a new query or
      // new options to appear.
      notifyDataSetChanged();
   }

   // Filters the options by the current query and inserts a header row before each new group.
   public final ArrayList buildRows() {
      ArrayList result = new ArrayList<>();
      // Casts items to AiChoiceSet, so the method works only in variant 2.
      AiChoiceSet choices = (AiChoiceSet) this.items;
      // The query is trimmed and lowercased with Locale.ROOT, so "  Fast " becomes "fast" on any
      // device locale.
      String query = kotlin.text.StringsKt.trim((CharSequence) choices.query).toString();
      Locale locale = Locale.ROOT;
      String lowerQuery = query.toLowerCase(locale);
      int length = lowerQuery.length();
      List options = choices.options;
      // An empty query keeps every option, in its original order.
      if (length != 0) {
         ArrayList filtered = new ArrayList<>();
         Iterator iterator = options.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            ListItem item = (ListItem) next;
            // Pinned items always stay visible.
            if (!item.pinned) {
               FieldLabel label = item.label;
               String labelText = label.resolve((Context) this.context);
               Locale rootLocale = Locale.ROOT;
               String lowerLabel = labelText.toLowerCase(rootLocale);
               // Both sides are lowercased, so these case-sensitive contains calls match without
               // regard to case. An option stays if the query appears in its label, its
               // description (null counts as "") or its id; the checks stop at the first match.
               if (!kotlin.text.StringsKt.contains(lowerLabel, lowerQuery, false)) {
                  String description = item.description;
                  if (description == null) {
                     description = "";
                  }

                  String lowerDescription = description.toLowerCase(rootLocale);
                  if (!kotlin.text.StringsKt.contains(lowerDescription, lowerQuery, false)) {
                     String lowerId = item.id.toLowerCase(rootLocale);
                     if (!kotlin.text.StringsKt.contains(lowerId, lowerQuery, false)) {
                        continue;
                     }
                  }
               }
            }

            filtered.add(next);
         }
         options = filtered;
      }

      // A header is added only when an item's group is non-null and differs from the group of the
      // item just before it. Groups A, A, null, A give header A, item, item, item, header A, item,
      // because the null item resets previousGroup. Separated runs of one group each get their own
      // header.
      String previousGroup = null;
      for (ListItem item : (List<ListItem>) options) {
         String group = item.group;
         if (group != null && !group.equals(previousGroup)) {
            result.add(new TextValue(group));
         }

         result.add(new ServiceHolder2(item));
         previousGroup = group;
      }

      return result;
   }
}
