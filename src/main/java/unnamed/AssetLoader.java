package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads file:///android_asset/ uris from the app's assets (Glide's asset uri loader): the part
 * after the prefix is the asset path, and the fetcher source opens it.
 */
public final class AssetLoader implements ResourceDecoder {
    // "file:///android_asset/".length()
    private static final int ASSET_PREFIX_LENGTH = 22;

    public final AssetManager assetManager;
    public final AssetFetcherSource fetcherSource;
    public final byte kind;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource fetcherSource, byte kind) {
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
        this.kind = kind;
    }

    @Override
    public final boolean canDecode(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final LoadData decode(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
        return new LoadData(new ObjectKey(uri), this.fetcherSource.openAsset(this.assetManager, assetPath));
    }
}
