/*
 * Builds a command list that grants POST_NOTIFICATIONS to a fixed package for one user. Two empty
 * strings come first, then a single grant line whose words are each shell-quoted and joined with
 * spaces.
 */
package unnamed;

import java.util.List;

public final class PermissionCommands {
   public static final PermissionCommands INSTANCE = new PermissionCommands();

   public final List buildGrantCommands(int userId) {
      if (userId >= 0) {
         return CollectionUtilsKt.listOfArray(new String[]{"", "",
               CollectionUtils.joinToString(CollectionUtilsKt.listOfArray(new String[]{"", "grant", "--user", String.valueOf(userId), "app.welrizo.v1",
               "android.permission.POST_NOTIFICATIONS"}), " ", null, null,
               new ActionDispatcher(1, this, PermissionCommands.class, "shellQuote", "shellQuote(Ljava/lang/String;)Ljava/lang/String;", 0,
               (byte)26), 30)});
      }
      // Negative user ids go to Checks.fail instead of building commands; 0 and above are
      // accepted.
      Checks.fail("Failed requirement.");
      return null;
   }
}
