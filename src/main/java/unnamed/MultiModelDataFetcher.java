/*
 * Finds source data in the disk cache and loads it through the first model loader that handles the
 * cached file. startNext walks the source keys in order, looking each one up by a DataCacheKey
 * built from the key and the signature. For a cached file it tries that file's model loaders until
 * one returns load data whose data class has a load path, then starts that fetch with this object
 * as the callback. Results reach the callback with the key that found the file. sourceIndex,
 * loaderIndex, modelLoaders and cacheFile persist, so a later startNext resumes where the last one
 * stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class MultiModelDataFetcher implements DataFetcher, LoadResultCallback {
    public final FetcherCallback callback;
    public volatile LoadData currentLoader;
    public File cacheFile;
    public DigestUpdatable currentKey;
    public List modelLoaders;
    public final FetchContext options;
    public int sourceIndex = -1;
    public final List sourceKeys;
    public int loaderIndex;

    public MultiModelDataFetcher(List sourceKeys, FetchContext options, FetcherCallback callback) {
        this.sourceKeys = sourceKeys;
        this.options = options;
        this.callback = callback;
    }

    @Override // unnamed.DataFetcher
    public final boolean startNext() {
        // Each pass either tries the remaining loaders for the current file and returns, or moves
        // on to the next source key. On a cache miss the old, exhausted loader list is left in
        // place, so the loop advances again.
        while (true) {
            List list = this.modelLoaders;
            boolean z = false;
            if (list != null && this.loaderIndex < list.size()) {
                this.currentLoader = null;
                while (!z && this.loaderIndex < this.modelLoaders.size()) {
                    ResourceDecoder modelLoader = (ResourceDecoder) this.modelLoaders.get(this.loaderIndex++);
                    File file = this.cacheFile;
                    FetchContext options = this.options;
                    this.currentLoader = modelLoader.decode(file, options.width, options.height, options.loadOptions);
                    // Load data with no load path for its data class is skipped. The method
                    // returns true once a fetch starts, or false when this file's loaders run out,
                    // without checking further keys in this call.
                    if (this.currentLoader != null && this.options.getLoadPath(this.currentLoader.fetcher.getDataClass()) != null) {
                        this.currentLoader.fetcher.loadData(this.options.priority, this);
                        z = true;
                    }
                }
                return z;
            }
            // sourceIndex starts at -1, so the first increment reaches 0. With two keys it tries
            // 0, then 1; then 2 is not below 2 and it returns false.
            if (++this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }
            DigestUpdatable digestupdatable = (DigestUpdatable) this.sourceKeys.get(this.sourceIndex);
            FetchContext options2 = this.options;
            DataCacheKey cacheKey = new DataCacheKey(digestupdatable, options2.signature);
            File file2 = options2.diskCacheFactory.getDiskCache().get(cacheKey);
            this.cacheFile = file2;
            if (file2 != null) {
                this.currentKey = digestupdatable;
                this.modelLoaders = this.options.registry.get().getModelLoaders(file2);
                this.loaderIndex = 0;
            }
        }
    }

    @Override // unnamed.LoadResultCallback
    public final void onError(Exception e) {
        // Both callbacks report the current key and fetcher, so currentLoader must be set, which
        // holds once a fetch has started.
        this.callback.onFetchFailed(this.currentKey, e, this.currentLoader.fetcher, 3);
    }

    @Override // unnamed.LoadResultCallback
    public final void onSuccess(Object obj) {
        this.callback.onFetchReady(this.currentKey, obj, this.currentLoader.fetcher, 3, this.currentKey);
    }

    @Override // unnamed.DataFetcher
    public final void cancel() {
        // The volatile field is read once into a local, so the null check and the cancel use the
        // same value.
        LoadData loadData = this.currentLoader;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }
}
