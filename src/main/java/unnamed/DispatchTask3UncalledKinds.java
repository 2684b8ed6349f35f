package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import app.welrizo.v1.ui.widget.ZoomableImageView;

/**
 * Kinds 0, 2 and the default (SendIntentException) branch of DispatchTask3, with the two
 * constructors that build them, moved here line for line. Nothing calls those constructors (the
 * CameraObserverRegistry calls pass other argument lists, and that camera copy is constructed
 * nowhere), and the bodies name TraceListener, TraceEvent, TraceSource, ResultRegistry,
 * TypedDelegate and CallbackEntry, which exist nowhere in this code; kept out of the build
 * (listed in build/excluded-sources.txt).
 */
final class DispatchTask3UncalledKinds {
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object payload;

    DispatchTask3UncalledKinds(ResultRegistry registry, int requestCode, Object input, byte kind) {
        super();
        this.kind = kind;
        this.target = registry;
        this.index = requestCode;
        this.payload = input;
    }

    DispatchTask3UncalledKinds(TraceListener traceListener, TraceEvent event, TraceSource source, int index) {
        super();
        this.kind = 0;
        this.target = traceListener;
        this.payload = source;
        this.index = index;
    }

    void kind0() {
        switch (this.kind) {
            case 0: {
                TraceListener listener = (TraceListener) this.target;
                listener.onTrace(TraceEvent.of((TraceSource) this.payload), this.index);
                break;
            }
        }
    }

    void kind2() {
        switch (this.kind) {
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
        }
    }

    void kindDefault() {
        switch (this.kind) {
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
