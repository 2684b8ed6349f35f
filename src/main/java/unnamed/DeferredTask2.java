/*
 * Runs one of three deferred measurement updates, chosen by kind: 0 records or clears the current
 * screen on the client service of a zzjd target, 1 hands a property and its timestamp to an
 * AppMeasurementOwner, and any other kind logs a screen view through a ScreenTracker. The
 * ScreenTracker constructor always fixes kind at 2, while the general one takes kind from the
 * caller.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;

public final class DeferredTask2 implements Runnable {

    public final byte kind;
    public final Object data;
    public final Object payload;
    public final Object previous;
    public final long timestamp;
    public final Object target;


    /**
     * For kind 0, data is the screen name, payload the screen key and previous the first
     * ScreenInfo argument; for kind 1 they go to setProperty in the order data, timestamp,
     * previous, payload.
     */
    public DeferredTask2(Object target, String data, String payload, Object previous, long timestamp, byte kind) {
        this.kind = kind;
        this.data = data;
        this.payload = payload;
        this.previous = previous;
        this.timestamp = timestamp;
        this.target = target;
    }

    public DeferredTask2(ScreenTracker screenTracker, Bundle bundle, ScreenInfo screen, ScreenInfo previousScreen, long timestamp) {
        this.kind = 2;
        this.data = bundle;
        this.payload = screen;
        this.previous = previousScreen;
        this.timestamp = timestamp;
        Objects.requireNonNull(screenTracker);
        this.target = screenTracker;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object previousValue = this.previous;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        Object dataValue = this.data;
        switch (kind) {
            case 0:
                final ClientService clientService = ((zzjd) targetValue).r;
                String screenKey = (String) payloadValue;
                String screenName = (String) dataValue;
                // A non-null name always replaces the current screen and key; a null name clears
                // the screen only when no key is set or the key matches, so clearing a different
                // screen does nothing.
                if (screenName != null) {
                    ScreenInfo screenInfo = new ScreenInfo((String) previousValue, screenName, this.timestamp);
                    clientService.scheduler().checkOnWorkerThread();
                    String current = clientService.currentScreenKey;
                    if (current != null) {
                        current.equals(screenKey);
                    }
                    clientService.currentScreenKey = screenKey;
                    clientService.currentScreen = screenInfo;
                } else {
                    clientService.scheduler().checkOnWorkerThread();
                    String current = clientService.currentScreenKey;
                    if (current == null || current.equals(screenKey)) {
                        clientService.currentScreenKey = screenKey;
                        clientService.currentScreen = null;
                    }
                }
                break;
            case 1:
                ((AppMeasurementOwner) targetValue).setProperty((String) dataValue, this.timestamp, previousValue, (String) payloadValue);
                break;
            default:
                final Bundle bundle = (Bundle) dataValue;
                // Both keys are removed before the event bundle is built from this bundle; the
                // screens travel separately as payload and previous.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final ScreenTracker screenTracker = (ScreenTracker) targetValue;
                final MeasurementUtils utils = ((AppMeasurementService) screenTracker.host).utils;
                // utils is initialized before buildEventBundle is called on it.
                AppMeasurementService.ensureInitialized(utils);
                final Bundle eventBundle = utils.buildEventBundle("screen_view", bundle, null, false);
                screenTracker.logScreenView((ScreenInfo) payloadValue, (ScreenInfo) previousValue, this.timestamp, true, eventBundle);
                break;
        }
    }
}
