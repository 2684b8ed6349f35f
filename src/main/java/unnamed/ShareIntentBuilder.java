/*
 * Builder for a ContentInfoCompat: set URI, flags and extras, then call build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ShareIntentBuilder {
   void setUri(Uri uri);

   androidx.core.view.ContentInfoCompat build();

   void setFlags(int flags);

   void setExtras(Bundle extras);
}
