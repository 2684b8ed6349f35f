/*
 * Forwards logged analytics events to one of two sinks, picked by the variant byte fixed at
 * construction together with a payload of the matching type. Variant 0 casts the payload to an
 * OverlayStack and forwards only events in its allowed set, as event code 2 with a mapped name
 * under "events". Any other variant casts it to a CompositeDelegate and forwards events that have
 * a non-null origin and are not in EventFilter.EVENTS, as code 3 with name, timestamp and original
 * params.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements EventLogger {
    public final byte variant;
    public final Object payload;

    public AnalyticsEventForwarder(Object obj, byte variant) {
        this.variant = variant;
        this.payload = obj;
    }

    @Override
    public final void logEvent(String origin, String event, Bundle bundle, long j) {
        switch (this.variant) {
            case 0:
                OverlayStack overlayStack = (OverlayStack) this.payload;
                if (((HashSet) overlayStack.allowedEvents).contains(event)) {
                    Bundle bundle2 = new Bundle();
                    String lookupValue = ResourceHelper.lookupValue(EventNames.KEYS, EventNames.VALUES, event);
                    // An event with no entry in the EventNames key and value tables is sent under
                    // its own raw name.
                    if (lookupValue == null) {
                        lookupValue = event;
                    }
                    bundle2.putString("events", lookupValue);
                    ((AnimationWrapper) overlayStack.sink).sendEvent(2, bundle2);
                    return;
                }
                return;
            default:
                CompositeDelegate compositeDelegate = (CompositeDelegate) this.payload;
                if (origin != null) {
                    ImmutableSetBase immutableSetBase = EventFilter.EVENTS;
                    if (immutableSetBase.contains(event)) {
                        // Filtered events are dropped without any call to the sink.
                        return;
                    }
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", event);
                    bundle3.putLong("timestampInMillis", j);
                    bundle3.putBundle("params", bundle);
                    ((AnimationWrapper) compositeDelegate.wrapper).sendEvent(3, bundle3);
                    return;
                }
                return;
        }
    }
}
