package unnamed;

import android.content.res.AssetManager;

/** Opens a fetcher for one asset path (Glide's asset fetcher factory, as the app names it). */
public interface AssetFetcherSource {
    Object openAsset(AssetManager assetManager, String path);
}
