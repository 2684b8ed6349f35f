/*
 * Looks up the class at the top of the calling stack through VMStack.getStackClass2 and creates
 * the shared CALLER instance once, when the class is first initialized.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerResolver extends ie7 {
   public static final y67 CALLER;

   static {
      // Probes for VMStack and Robolectric; the results are not kept.
      try {
         // If this lookup or the name check throws, the empty catch absorbs it, so initialization
         // always goes on to create CALLER.
         Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", new Class[0]);
         String callerName = getCallerClassName();
         le7.class.getName().equals(callerName);
      } catch (Throwable e) {
      }

      String fingerprint = Build.FINGERPRINT;
      if(fingerprint != null) {
         "robolectric".equals(fingerprint);
      }

      CALLER = new y67((byte)1);
   }

   public static String getCallerClassName() {
      try {
         // Any Throwable gives null rather than propagating, including an Error thrown where
         // VMStack cannot be loaded.
         return VMStack.getStackClass2().getName();
      } catch (Throwable e) {
         return null;
      }
   }
}
