/*
 * Looks up optional string resources whose names are built from a provider and a key. Both are
 * normalized to lowercase underscore form. If no resource is found, or no provider is given, the
 * key itself is returned.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ResourceKeyUtil {
   public static final PatternHolder NON_ALPHANUMERIC = new PatternHolder("[^a-z0-9]+");

   public static final String findFirstStringResource(Context ctx, List<String> candidates) {
      Iterator iterator = candidates.iterator();

      while (iterator.hasNext()) {
         String candidate = (String)iterator.next();
         // getIdentifier returns 0 when no string resource has that name. Candidates are tried in
         // list order, and the first match wins.
         int id = ctx.getResources().getIdentifier(candidate, "string", ctx.getPackageName());
         if (id != 0) {
            return ctx.getString(id);
         }
      }

      return null;
   }

   public static final String getS3ConfigValue(Context ctx, String provider, String key) {
      key.getClass();
      // A null or blank provider skips the lookup and returns the key unchanged.
      if (provider != null && !kotlin.text.StringsKt.isBlank((CharSequence)provider)) {
         // The "s3_" name is tried before the "s3_region_" name, so the first one wins when both
         // exist.
         String value = findFirstStringResource(
            ctx,
            CollectionUtilsKt.listOfArray(
               new String[]{
                  ConstraintFormatter.format("s3_", toResourceKey(provider), "_", toResourceKey(key)),
                  ConstraintFormatter.format("s3_region_", toResourceKey(provider), "_", toResourceKey(key))
               }
            )
         );
         if (value != null) {
            return value;
         }
      }
      return key;
   }

   public static final String toResourceKey(String value) {
      value.getClass();
      // Example: "  My Provider! " trims to "My Provider!", lowercases to "my provider!", becomes
      // "my_provider_" after replacement, and ends as "my_provider".
      String normalized = kotlin.text.StringsKt.trim((CharSequence)value).toString();
      // Lowercasing uses the ROOT locale, so the result does not depend on the device language.
      Locale locale = Locale.ROOT;
      locale.getClass();
      return kotlin.text.StringsKt.trim(NON_ALPHANUMERIC.replace(normalized.toLowerCase(locale), "_"), new char[]{'_'});
   }
}
