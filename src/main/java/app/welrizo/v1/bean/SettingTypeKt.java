/*
 * Answers two setting questions: whether a SettingType needs a status check, and whether a content
 * source starts enabled.
 */
package app.welrizo.v1.bean;

import unnamed.Unreachable;

public final class SettingTypeKt {
   public static final boolean needCheckStatus(SettingType type) {
      boolean needCheck;
      // Only Note and Title skip the check; every other SettingType, including any later subtype,
      // gets true.
      if (!(type instanceof SettingType.Note) && !(type instanceof SettingType.Title)) {
         needCheck = true;
      } else {
         needCheck = false;
      }

      return needCheck;
   }

   public static final boolean getDefaultEnabled(SettingType.SourceFrom from) {
      boolean enabled;
      if (from.equals(SettingType.SourceFrom.Clipboard.INSTANCE)) {
         enabled = true;
      } else if (from.equals(SettingType.SourceFrom.Sms.INSTANCE)) {
         enabled = false;
      } else if (from.equals(SettingType.SourceFrom.Notification.INSTANCE)) {
         enabled = false;
      } else if (from.equals(SettingType.SourceFrom.AppNotification.INSTANCE)) {
         enabled = false;
      } else {
         // Only Clipboard starts enabled. ScreenShot and any unmatched source end with false, the
         // latter after Unreachable.fail is called.
         if (!from.equals(SettingType.SourceFrom.ScreenShot.INSTANCE)) {
            Unreachable.fail();
         }

         enabled = false;
      }

      return enabled;
   }
}
