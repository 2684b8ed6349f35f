/*
 * Provides three click and observer actions for MainActivity, chosen by tag. Tag 0 marks every
 * clip on the current clips page as selected. Tag 1 opens a popup menu for the current selection.
 * Any other tag binds an OperationStatus to the activity's action binding. Tags 0 and 1 look up
 * ClipsFragment from the activity state and do nothing if it is null. If the fragment is not
 * added, they log the action name. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.MutableLiveData;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.ui.clips.ClipsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ClipsMenuAction implements Function1 {
   /**
    * Picks the branch in invoke. Any value other than 0 or 1 falls to the default branch.
    */
   public final byte tag;

   public final MainActivity activity;

   public ClipsMenuAction(MainActivity mainActivity, byte tag) {
      this.tag = tag;
      this.activity = mainActivity;
   }

   @Override
   public Object invoke(Object arg) {
      switch (this.tag) {
         case 0: {
            View view = (View) arg;
            kotlin.reflect.KProperty[] bindingProperties = MainActivity.PROPERTIES;
            ClipsFragment page = this.activity.getState().clipsFragment;
            if (page != null) {
               if (page.isAdded()) {
                  ContextMenuPreviewHolder holder = page.currentPageView();
                  // With no current page view, the attempt is logged under the same name as a
                  // detached fragment.
                  if (holder == null) {
                     page.logError("selectAll");
                  } else {
                     ClipHistoryAdapter adapter = holder.adapterState;
                     Iterator iterator = adapter.items().iterator();

                     // Each adapter item is a FlaggedValue. Setting flagged marks it as selected.
                     while (iterator.hasNext()) {
                        ((FlaggedValue) iterator.next()).flagged = true;
                     }

                     ((MutableLiveData) page.requireViewModel().getLoadingMoreFlag()).setValue(adapter.getItemCount());
                     // Once every item is flagged, the view model has just received the full item
                     // count. Rebinding all rows then shows the new flags.
                     adapter.notifyDataSetChanged();
                  }
               } else {
                  page.logError("selectAll");
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            View view = (View) arg;
            kotlin.reflect.KProperty[] bindingProperties = MainActivity.PROPERTIES;
            ClipsFragment page = this.activity.getState().clipsFragment;
            if (page != null) {
               if (!page.isAdded()) {
                  page.logError("showMoreMenu");
               } else {
                  ContextMenuPreviewHolder holder = page.currentPageView();
                  // With no current page view, this branch shows nothing and logs nothing.
                  if (holder != null) {
                     List folders = (List) page.requireViewModel().getFoldersLive().getValue();
                     // Treats folders that have not been loaded yet as an empty list, which hides
                     // the collection entry.
                     if (folders == null) {
                        folders = (List) EmptyList.INSTANCE;
                     }

                     ArrayList selected = holder.adapterState.selectedValues();
                     boolean anyLocked = false;
                     if (!selected.isEmpty()) {
                        Iterator iterator = selected.iterator();

                        // Stops at the first locked clip, because one locked clip is enough to
                        // hide the collection entry.
                        while (iterator.hasNext()) {
                           if (((ClipPreviewContainer) iterator.next()).isLocked()) {
                              anyLocked = true;
                              break;
                           }
                        }
                     }

                     // For example, with 2 folders and no locked clip, both entries are shown.
                     // With 1 folder, or any locked clip, only delete is shown.
                     boolean showCollection = folders.size() > 1 && !anyLocked;
                     PopupMenu menu = new PopupMenu(page.requireContext(), view);
                     if (showCollection) {
                        menu.getMenu().add(0, R.id.add_to_collection, 0, R.string.add_to_collection);
                     }

                     menu.getMenu().add(0, R.id.delete, 0, R.string.delete);
                     // Clicks on either entry go to PopupMenuClickHandler with tag 3, which is
                     // given the page and the anchor view.
                     menu.setOnMenuItemClickListener(new PopupMenuClickHandler(page, view, (byte) 3));
                     menu.show();
                  }
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // The default branch expects an OperationStatus. Any other argument type throws
            // ClassCastException.
            OperationStatus status = (OperationStatus) arg;
            kotlin.reflect.KProperty[] bindingProperties = MainActivity.PROPERTIES;
            ViewUtils.bindAction(this.activity.getBinding().actions, status);
            return Unit.INSTANCE;
         }
      }
   }
}
