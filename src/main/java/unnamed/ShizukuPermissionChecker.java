/*
 * Reports whether Shizuku is reachable and has granted this app permission. It returns false when
 * the binder does not answer, when permission is denied, or when the permission check throws.
 */
package unnamed;

import android.content.pm.PackageManager;
import rikka.shizuku.Shizuku;

public abstract class ShizukuPermissionChecker {
   public static final boolean hasShizukuPermission() {
      if (!Shizuku.pingBinder()) {
         return false;
      }

      try {
         if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
            return true;
         }
      } catch (Throwable e) {
      }

      return false;
   }
}
