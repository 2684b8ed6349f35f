/*
 * Reads a named property in three steps: a privileged lookup, then a per-thread override map, then
 * a second privileged lookup. It also offers a boolean reader that accepts only "true" in any
 * letter case.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemPropertyReader {
   /**
    * Each thread can set its own map of overrides. It is consulted only when the first lookup
    * returns null.
    */
   public static final ThreadLocal localOverrides = new ThreadLocal();

   public static boolean getBooleanProperty(String name) {
      try {
         String val = getProperty(name);
         // Only a four-character value matching "true" in any case counts as true. "TRUE" and
         // "tRuE" pass, while " true" or "yes" do not.
         return val != null && val.length() == 4 && (val.charAt(0) == 't' || val.charAt(0) == 'T') && (val.charAt(1) == 'r' || val.charAt(1) == 'R') && (val.charAt(2) == 'u' || val.charAt(2) == 'U') && (val.charAt(3) == 'e' || val.charAt(3) == 'E');
      } catch (AccessControlException e) {
         return false;
      }
   }

   public static String getProperty(String key) {
      String val = (String)AccessController.doPrivileged(new PropertyAction(key, (byte)0));
      if (val != null) {
         return val;
      } else {
         Map overrides = (Map)localOverrides.get();
         if (overrides != null) {
            String oVal = (String)overrides.get(key);
            if (oVal != null) {
               return oVal;
            }
         }

         // A null here is returned as is, meaning the property was not found by any step.
         return (String)AccessController.doPrivileged(new PropertyAction(key, (byte)1));
      }
   }
}
