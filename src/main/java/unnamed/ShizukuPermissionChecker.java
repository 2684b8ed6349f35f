package unnamed;

import rikka.shizuku.Shizuku;

public abstract class ShizukuPermissionChecker {
   public static final boolean hasShizukuPermission() {
      if (!Shizuku.pingBinder()) {
         return false;
      }

      try {
         if (Shizuku.checkSelfPermission() == 0) {
            return true;
         }
      } catch (Throwable e) {
      }

      return false;
   }
}
