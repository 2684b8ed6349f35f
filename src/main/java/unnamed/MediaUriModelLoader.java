/*
 * Loads media store content URIs for Glide. A URI is accepted only on Android Q or newer, and only
 * when MediaStoreUtil recognizes it. Each accepted URI gets load data keyed on the URI, with a
 * MediaStoreFetcher that does the fetching. The file loader, the stream loader and the requested
 * data class pass to that fetcher unchanged. Only the application context is kept.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.signature.ObjectKey;

public final class MediaUriModelLoader implements ResourceDecoder {
    public final Class dataClass;
    public final ResourceDecoder fileLoader;
    public final Context appContext;
    public final ResourceDecoder streamLoader;

    public MediaUriModelLoader(Context context, ResourceDecoder fileLoader, ResourceDecoder streamLoader, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override // unnamed.ResourceDecoder
    public final boolean canDecode(Object obj) {
        Uri uri = (Uri) obj;
        // Below Q this returns false for every URI, so the loader is never used there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override // unnamed.ResourceDecoder
    public final LoadData decode(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        // The URI itself serves as the cache key for this load.
        ObjectKey key = new ObjectKey(uri);
        Object projection = MediaStoreFetcher.PROJECTION;
        MediaStoreFetcher fetcher = new MediaStoreFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass);
        return new LoadData(key, fetcher);
    }
}
