package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Finds the stored thumbnail rows for a media uri (Glide's thumbnail query, as the app names it). */
public interface ThumbnailLookup {
    Cursor queryThumbnail(Uri uri);
}
