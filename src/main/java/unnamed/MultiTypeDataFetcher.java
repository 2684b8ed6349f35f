/*
 * Glide data fetcher whose kind selects what it loads. Kind 0 renders an app icon Bitmap from a
 * ClipApp, kind 1 reads a File into a ByteBuffer, and any other kind hands back the payload
 * unchanged. Every kind reports a local data source, and cancel and cleanup do nothing.
 * getDataClass has to agree with the type that loadData delivers for the same kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import app.welrizo.clipboard.ClipApp;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeDataFetcher implements DataFetcher {
	public final byte kind;
	public final Object payload;

	public MultiTypeDataFetcher(Object payload, byte initialKind) {
		this.kind = initialKind;
		this.payload = payload;
	}

	private final void noOp() {
	}

	private final void doNothing() {
	}

	private final void skip() {
	}

	private final void idle() {
	}

	private final void pass() {
	}

	private final void ignore() {
	}

	@Override
	public final Class getDataClass() {
		// The default case uses the payload's runtime class, so the payload must be non-null
		// there, or this throws NullPointerException.
		switch (kind) {
			case 0:
				return Bitmap.class;
			case 1:
				return ByteBuffer.class;
			default:
				return payload.getClass();
		}
	}

	@Override
	public final DataSource getDataSource() {
		switch (kind) {
			default:
				return DataSource.LOCAL;
		}
	}

	@Override
	public final void cancel() {
		switch (kind) {
			default:
				return;
		}
	}

	@Override
	public final void cleanup() {
		switch (kind) {
			default:
				return;
		}
	}

	@Override
	public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
		switch (kind) {
			case 0:
				// Throws NullPointerException when priority is null, before any loading starts.
				priority.getClass();
				try {
					var app = (ClipApp) payload;
					var bitmap = AppIconSizer.loadIcon(app);
					// A null icon is reported as a failure instead of being passed on as data.
					if (bitmap != null) {
						callback.onDataReady(bitmap);
					} else {
						callback.onLoadFailed(new Exception("Icon generation returned null"));
					}
				} catch (Exception e) {
					callback.onLoadFailed(e);
				}
				break;
			case 1:
				try {
					callback.onDataReady(ByteBufferUtil.fromFile((File) payload));
				} catch (IOException e) {
					// The failure is logged only when debug logging is enabled for this tag, but
					// it is reported to the callback either way.
					if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
						Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
					}
					callback.onLoadFailed(e);
				}
				break;
			default:
				// The payload is delivered as it is, with no conversion.
				callback.onDataReady(payload);
				break;
		}
	}
}
