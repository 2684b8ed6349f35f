package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import app.welrizo.clipboard.ClipApp;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeDataFetcher implements Fetcher {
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
	public final int getDataSource() {
		switch (kind) {
			default:
				return 1;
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
	public final void loadData(DataRequest priority, ResultCallback7 callback) {
		switch (kind) {
			case 0:
				priority.getClass();
				try {
					var app = (ClipApp) payload;
					var bitmap = AppIconSizer.createIcon(app);
					if (bitmap != null) {
						callback.onSuccess(bitmap);
					} else {
						callback.onError(new Exception("Icon generation returned null"));
					}
				} catch (Exception e) {
					callback.onError(e);
				}
				break;
			case 1:
				try {
					callback.onSuccess(ByteBufferLoader.fromFile((File) payload));
				} catch (IOException e) {
					if (Log.isLoggable("ByteBufferFileLoader", 3)) {
						Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
					}
					callback.onError(e);
				}
				break;
			default:
				callback.onSuccess(payload);
				break;
		}
	}
}
