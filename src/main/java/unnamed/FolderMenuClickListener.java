/*
 * Handles a folder's popup-menu choice on the reorder screen. It moves the folder at the captured
 * position either to the top or to the fixed target index given at construction. The adapter is
 * updated first and the activity second, so the list view and the activity's own order stay in
 * step.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.welrizo.v1.ui.clips.FolderReorderActivity;

public final class FolderMenuClickListener implements PopupMenu.OnMenuItemClickListener {
   public final int folderPosition;
   public final FolderReorderActivity activity;
   public final int mode;

   public FolderMenuClickListener(int mode, FolderReorderActivity a, int position) {
      this.folderPosition = position;
      this.activity = a;
      this.mode = mode;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // Menu item 1 moves the folder to the top, any other item to the given target
      int target;
      if (item.getItemId() == 1) {
         target = 0;
      } else {
         target = mode;
      }
      FolderReorderActivity activity = this.activity;
      ReorderAdapter adapter = activity.reorderAdapter;
      // A null adapter means the list was never set up. throwUninitialized reports this by field
      // name, and the throw null after it ends the path so that moveItem is never reached.
      if (adapter == null) {
         ViewDragCallback.throwUninitialized("reorderAdapter");
         throw null;
      }
      adapter.moveItem(folderPosition, target);
      activity.moveItem(target);
      // Only a move to the top scrolls, so that the moved folder, now at position 0, is visible.
      if (target == 0) {
         activity.getBinding().folderList.scrollToPosition(0);
      }
      // Returning true marks the click as consumed.
      return true;
   }
}
