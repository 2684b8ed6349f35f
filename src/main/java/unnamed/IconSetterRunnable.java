/*
 * Runnable that, when run, sets its stored drawable as the icon of its MaterialButton; the kind 0
 * branch and the default branch make the same setIcon call, so any kind value gives the same
 * result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconSetterRunnable implements Runnable {
   public final byte kind;
   public final MaterialButton button;
   public final Drawable icon;

   public IconSetterRunnable(final MaterialButton button, final Drawable icon, final byte kind) {
      this.kind = kind;
      this.button = button;
      this.icon = icon;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Drawable icon = this.icon;
      MaterialButton button = this.button;
      switch (kind) {
         case 0:
            button.setIcon(icon);
            break;
         default:
            button.setIcon(icon);
            break;
      }

   }
}
