/*
 * Click handler with two modes set by the constructor. Kind 0 toggles an expandable form row,
 * records its expanded state in the form view and refreshes the row's header. Kind 1 builds and
 * shows a bottom-sheet clip picker for an integration setting. Many mutable holder objects are
 * created for it and shared by its pager loader, retry button, search watcher, editor action and
 * setup call. The generic fields first, second, third, fourth and text carry different types per
 * kind and are cast back in onClick.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.IntegrationDetailActivity;
import app.welrizo.v1.ui.widget.rv.WidthFittingStaggeredGridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public final class IntegrationClickHandler implements View.OnClickListener {
   public final byte kind;
   public final KeyEvent.Callback first;
   public final ViewGroup second;
   public final String text;
   public final Object third;
   public final Object fourth;
   public final TextView view;

   /**
    * Kind 0: first is the collapsible row, second the form view, text the property name used as
    * the expanded-state key, and view the header text passed to updateHeader.
    */
   public IntegrationClickHandler(LinearLayout group, FormView formView, String propertyName, ArrayType schema, ArrayChild fieldModel, TextView tv) {
     this.kind = (byte)0;
     this.first = group;
     this.second = formView;
     this.text = propertyName;
     this.third = schema;
     this.fourth = fieldModel;
     this.view = tv;
   }

   /**
    * Kind 1: the activity hosts the picker. The spinner, setting item, footer text, options and
    * current value are handed to the callback run when a clip is picked.
    */
   public IntegrationClickHandler(IntegrationDetailActivity activity, Spinner spinner, SettingItem settingItem, TextView footerTv, List<String> options, String current) {
     this.kind = (byte)1;
     this.first = activity;
     this.second = spinner;
     this.third = settingItem;
     this.view = footerTv;
     this.fourth = options;
     this.text = current;
   }

   @Override
   public final void onClick(View v) {
      byte kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      ViewGroup second = this.second;
      KeyEvent.Callback first = this.first;
      // These start as the "becoming visible" values and are flipped below when the row is
      // currently shown.
      boolean isVisible = true;
      int gone = 8;
      switch (kind) {
         case 0 -> {
            LinearLayout row = (LinearLayout)first;
            FormView formView = (FormView)second;
            ArrayType schema = (ArrayType)third;
            ArrayChild fieldModel = (ArrayChild)fourth;
               int UNSET = FormView.UNSET;
               // A visible row is being collapsed. Any other visibility (INVISIBLE or GONE) is
               // treated as collapsed and gets expanded.
               if (row.getVisibility() == View.VISIBLE) {
                  isVisible = false;
               }

               if (isVisible) {
                  gone = 0;
               }

            // For example, a VISIBLE row gets 8 (GONE), while a GONE row gets 0 (VISIBLE).
            row.setVisibility(gone);
            if (isVisible) {
               // The expanded set is keyed by property name, so adding a name already present or
               // removing an absent one leaves it unchanged.
               formView.expandedKeys.add(this.text);
            } else {
               formView.expandedKeys.remove(this.text);
            }

            // Runs after the visibility and key set change, so the header reflects the new state.
            FormView.updateHeader(schema, fieldModel, this.view, row, formView);
         }
         default -> {
            final IntegrationDetailActivity activity2 = (IntegrationDetailActivity)first;
            Spinner anchor = (Spinner)second;
            SettingItem item = (SettingItem)third;
            List options = (List)fourth;
            AppHelper companion = IntegrationDetailActivity.Companion;
            // This callback carries the setting's spinner, footer and options, and is handed to
            // the item-click handler below.
            final SpinnerUpdateCallback callback = new SpinnerUpdateCallback(activity2, anchor, item, this.view, options, this.text);
            View root = LayoutInflater.from(activity2).inflate(R.layout.layout_integration_clip_picker, null, false);
            // Id of the child view checked last, reported if it is missing
            int missingId = R.id.clips;
            // Each required child is looked up in turn. missingId is advanced just before each
            // lookup, so if any lookup returns null the failure message at the end names that
            // view's resource.
            RecyclerView clips = (RecyclerView)ViewFinder.findChildViewById(root, R.id.clips);
            if (clips != null) {
               missingId = R.id.header;
               View headerView = ViewFinder.findChildViewById(root, R.id.header);
               if (headerView != null) {
                  HeaderBinding header = HeaderBinding.bind(headerView);
                  missingId = R.id.retry;
                  MaterialButton retry = (MaterialButton)ViewFinder.findChildViewById(root, R.id.retry);
                  if (retry != null) {
                     missingId = R.id.search;
                     TextInputEditText search = (TextInputEditText)ViewFinder.findChildViewById(root, R.id.search);
                     if (search != null) {
                        missingId = R.id.status;
                        TextView status = (TextView)ViewFinder.findChildViewById(root, R.id.status);
                        if (status != null) {
                           final RowBinding b = new RowBinding((LinearLayout)root, clips, header, retry, search, status);
                           // A decor height of 0, as before the window is laid out, falls back to
                           // the display height in pixels.
                           int displayHeight = activity2.getWindow().getDecorView().getHeight();
                           Integer maxHeight = displayHeight > 0 ? displayHeight : null;
                           // The sheet takes 82% of the chosen height, truncated. For example, a
                           // decor height of 2000 gives (int)(2000 * 0.82) = 1640.
                           int sheetHeight = (int)((maxHeight != null ? maxHeight.intValue() : activity2.getResources().getDisplayMetrics().heightPixels) * 0.82F);
                           AppDialog dialog = BottomSheetDialogs.showBottomSheet(activity2, root, sheetHeight, 8);
                           ((TextView)header.title).setText(R.string.integration_select_clip);
                           ((TextView)header.subtitle).setVisibility(View.GONE);
                           // The picker allows multi-select, and item actions and swipe gestures
                           // are off.
                           final ClipHistoryAdapter pickerAdapter = new ClipHistoryAdapter(ClipDisplayMode.QuickInputCompact);
                           pickerAdapter.multiSelect = true;
                           pickerAdapter.actionsEnabled = false;
                           pickerAdapter.swipeEnabled = false;
                           ClipPager pager = new ClipPager();
                           // The pager loads ten clips per page and starts in the NONE load state.
                           pager.pageSize = 10;
                           final ViewModelBinder pickerBinder = new ViewModelBinder(pickerAdapter, pager);
                           pager.setLoadState(NoneLoadState.NONE);
                           clips.setLayoutManager(new WidthFittingStaggeredGridLayoutManager(new ItemSizeCalculator(clips, (byte)0)));
                           clips.setAdapter(pickerBinder.holder);
                           // Item animations are turned off for the clip list.
                           clips.setItemAnimator(null);
                           // These holders are the picker's shared mutable state. The same
                           // instances go to the loader, the retry, search and editor listeners,
                           // and the setup call, so a change made by one is seen by all.
                           final ObjectHolder currentClip = new ObjectHolder();
                           final LongValueHolder lastSelectedTime = new LongValueHolder();
                           lastSelectedTime.value = 0L;
                           final ObjectHolder query = new ObjectHolder();
                           query.value = "";
                           final ObjectHolder selectedClips = new ObjectHolder();
                           selectedClips.value = kotlin.collections.EmptyList.INSTANCE;
                           final BooleanHolder isLoadingMore = new BooleanHolder();
                           final BooleanHolder isRefreshing = new BooleanHolder();
                           final ObjectHolder pendingClip = new ObjectHolder();
                           ShapeAnimationState callbacks = new ShapeAnimationState(0);
                           callbacks.isRefreshing = isRefreshing;
                           callbacks.isLoadingMore = isLoadingMore;
                           callbacks.pendingClip = pendingClip;
                           callbacks.currentClip = currentClip;
                           callbacks.lastSelectedTime = lastSelectedTime;
                           callbacks.query = query;
                           callbacks.binding = b;
                           callbacks.adapter = pickerAdapter;
                           callbacks.binder = pickerBinder;
                           callbacks.activity = activity2;
                           callbacks.selectedClips = selectedClips;
                           callbacks.dialog = dialog;
                           // The pager gets its pages through this callback object, which carries
                           // the same holders, binding, adapter and dialog.
                           pager.loader = callbacks;
                           // Clicking a clip runs the picker callback with the adapter, the dialog
                           // and the spinner-update callback.
                           pickerAdapter.onItemClick = new PickerCallback(pickerAdapter, dialog, callback, (byte)4);
                           header.closeButton.setOnClickListener(new ClickHandler3(dialog, (byte)15));
                           retry.setOnClickListener(
                              new ClickActionListener(
                                 isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, b, pickerAdapter, pickerBinder, activity2, selectedClips
                              )
                           );
                           search.addTextChangedListener(
                              new SearchTextWatcher(
                                 isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, b, pickerAdapter, pickerBinder, activity2, selectedClips
                              )
                           );
                           search.setOnEditorActionListener(
                              new EditorActionListener(
                                 isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, b, pickerAdapter, pickerBinder, activity2, selectedClips
                              )
                           );
                           // The back callback is registered with the activity while the sheet is
                           // open. The dismiss listener receives it and the layout listener, so
                           // both can be detached when the sheet closes.
                           final LifecycleCallback backCallback = new LifecycleCallback(dialog, (byte)0);
                           activity2.getBackDispatcher().addCallback(backCallback);
                           final Rect outRect = new Rect();
                           // The layout listener measures into one reused Rect and is given the
                           // computed sheet height.
                           SheetLayoutListener layoutListener = new SheetLayoutListener(b, outRect, sheetHeight, dialog);
                           root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                           dialog.setOnDismissListener(new DismissListener(pendingClip, b, activity2, backCallback, layoutListener));
                           // The dialog is shown before setup runs, so the first load starts with
                           // the sheet already on screen.
                           dialog.show();
                           ClipPickerSetup.setup(
                              isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, b, pickerAdapter, pickerBinder, activity2, selectedClips, true, false
                           );
                           return;
                        }
                     }
                  }
               }
            }
            // Reached only when a required child view lookup returned null. The message names the
            // resource of the view that was missing.
            Failures.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         }
      }
   }
}
