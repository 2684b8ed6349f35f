package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads a MediaStore uri (API 29+) through one of two loaders: with legacy external storage, the
 * file at the entry's data path through the file loader; otherwise the uri itself through the
 * stream loader (the original, unredacted one when the app may read media locations).
 */
public final class MediaStoreFetcher implements DataFetcher {
    public static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final ResourceDecoder fileLoader;
    public final ResourceDecoder streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final LoadOptions options;
    public final Class dataClass;
    public volatile boolean cancelled;
    public volatile DataFetcher delegate;

    public MediaStoreFetcher(Context context, ResourceDecoder fileLoader, ResourceDecoder streamLoader, Uri uri, int width,
            int height, LoadOptions options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            DataFetcher fetcher = buildDelegate();
            if (fetcher == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            this.delegate = fetcher;
            if (this.cancelled) {
                cancel();
            } else {
                fetcher.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegate() throws FileNotFoundException {
        LoadData loadData;
        if (Environment.isExternalStorageLegacy()) {
            loadData = this.fileLoader.decode(queryForFilePath(this.uri), this.width, this.height, this.options);
        } else {
            boolean mayReadLocation = this.context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
            Uri toLoad = mayReadLocation ? MediaStore.setRequireOriginal(this.uri) : this.uri;
            loadData = this.streamLoader.decode(toLoad, this.width, this.height, this.options);
        }
        return loadData == null ? null : (DataFetcher) loadData.fetcher;
    }

    private File queryForFilePath(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(uri, PROJECTION, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void cleanup() {
        DataFetcher fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        DataFetcher fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public final Class getDataClass() {
        return this.dataClass;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
