package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;

import app.welrizo.v1.ui.widget.ZoomableImageView;

public final class DispatchTask3 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public DispatchTask3(ResultRegistry registry, int requestCode, Object input, byte kind) {
        super();
        this.kind = kind;
        this.target = registry;
        this.index = requestCode;
        this.payload = input;
    }

    public DispatchTask3(int index, ClipDetailRenderer renderer, ZoomableImageView imageView) {
        super();
        this.kind = 1;
        this.index = index;
        this.target = renderer;
        this.payload = imageView;
    }

    public DispatchTask3(TraceListener traceListener, TraceEvent event, TraceSource source, int index) {
        super();
        this.kind = 0;
        this.target = traceListener;
        this.payload = source;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TraceListener listener = (TraceListener) this.target;
                listener.onTrace(TraceEvent.of((TraceSource) this.payload), this.index);
                break;
            }
            case 1: {
                ClipDetailRenderer renderer = (ClipDetailRenderer) this.target;
                ZoomableImageView imageView = (ZoomableImageView) this.payload;
                if (this.index == renderer.renderGeneration) {
                    int imageWidth = 0;
                    int imageHeight = 0;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        imageWidth = drawable.getIntrinsicWidth();
                        imageHeight = drawable.getIntrinsicHeight();
                    }
                    renderer.updateMediaDimensions(imageWidth, imageHeight);
                }
                break;
            }
            case 2: {
                ResultRegistry registry = (ResultRegistry) this.target;
                Object delegate = ((TypedDelegate) this.payload).delegate;
                String key = (String) registry.requestCodeToKey.get(this.index);
                if (key != null) {
                    CallbackEntry callback = (CallbackEntry) registry.keyToCallback.get(key);
                    if ((callback != null ? callback.callback : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, delegate);
                    } else {
                        ResultCallback3 resultCallback = callback.callback;
                        if (registry.launchedKeys.remove(key)) {
                            resultCallback.onResult(delegate);
                        }
                    }
                }
                break;
            }
            default: { // SendIntentException
                ResultRegistry registry = (ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                Intent intent = new Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                registry.dispatchResult(this.index, 0, intent);
                break;
            }
        }
    }
}
