package unnamed;

import android.database.Cursor;
import android.net.Uri;

// Supplies a cursor for a content Uri.
public interface UriCursorSource {
  /**
   * Called with the content Uri whose rows are wanted.
   */
  Cursor query(Uri uri);
}
