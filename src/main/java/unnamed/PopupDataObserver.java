package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
   public final SettingsOwner popup;

   public PopupDataObserver(SettingsOwner popup) {
      this.popup = popup;
   }

   /**
    * Re-shows the popup only if it is already showing, so a data change never opens a closed
    * popup.
    */
   public final void onChanged() {
      SettingsOwner popup = this.popup;
      if (popup.popupWindow.isShowing()) {
         popup.show();
      }
   }

   public final void onInvalidated() {
      this.popup.dismiss();
   }
}
