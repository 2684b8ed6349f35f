/*
 * Bundles several small single-method implementations into one class, with the kind byte choosing
 * what getValue returns. The static constants cover kinds 2 through 14. For each kind, getValue
 * reads one configuration value and converts it to the boxed type that kind yields: Boolean,
 * Integer, Long or String. The other methods ignore kind. They are a map merge, a byte-array
 * pass-through, a string reader that maps null to empty, an always-false optional check, a method
 * that always throws and an error logger.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class FlagDefinition implements vh7, yp7, ElementMapper, ExceptionCallback2, Transformer2 {
    public static final FlagDefinition BOOLEAN_FLAG = new FlagDefinition((byte) 2);
    public static final FlagDefinition INT_FLAG_CONVERSIONS = new FlagDefinition((byte) 3);
    public static final FlagDefinition LONG_FLAG_RETRY_INTERVAL = new FlagDefinition((byte) 4);
    public static final FlagDefinition LONG_FLAG_SGTM_DELAY = new FlagDefinition((byte) 5);
    public static final FlagDefinition LONG_FLAG_STALE_DELETION = new FlagDefinition((byte) 6);
    public static final FlagDefinition LONG_FLAG_SIGNAL_QUEUE = new FlagDefinition((byte) 7);
    public static final FlagDefinition INT_FLAG_TEST = new FlagDefinition((byte) 8);
    public static final FlagDefinition INT_FLAG_BUNDLES = new FlagDefinition((byte) 9);
    public static final FlagDefinition STRING_FLAG_EVENT_PARAMS = new FlagDefinition((byte) 10);
    public static final FlagDefinition INT_FLAG_NOTIFY_DELAY = new FlagDefinition((byte) 11);
    public static final FlagDefinition BOOLEAN_FLAG_FEATURE = new FlagDefinition((byte) 12);
    public static final FlagDefinition BOOLEAN_FLAG_TOGGLE = new FlagDefinition((byte) 13);
    public static final FlagDefinition BOOLEAN_FLAG_EXPERIMENT = new FlagDefinition((byte) 14);

    /**
     * Chooses the getValue branch; kind 14 and any value outside 2 to 13 take the default branch.
     */
    public final byte kind;

    public FlagDefinition(byte kind) {
        this.kind = kind;
    }

    /**
     * Merges second into first without writing into a frozen first. An empty second returns first
     * unchanged. A frozen first is replaced either by a fresh map, when it is empty, or by a new
     * map built from it and marked mutable, before putAll runs. Example: a frozen {a=1} merged
     * with {b=2} returns a new map holding a=1 and b=2, and this method writes nothing into the
     * frozen one.
     */
    public static final FrozenLinkedHashMap merge(Object obj, Object value) {
        FrozenLinkedHashMap first = (FrozenLinkedHashMap) obj;
        FrozenLinkedHashMap second = (FrozenLinkedHashMap) value;
        if (!second.isEmpty()) {
            if (!first.mutable) {
                if (first.isEmpty()) {
                    first = new FrozenLinkedHashMap();
                } else {
                    first = new FrozenLinkedHashMap(first);
                    first.mutable = true;
                }
            }
            first.checkMutable();
            if (!second.isEmpty()) {
                first.putAll(second);
            }
        }
        return first;
    }

    @Override
    public final Object identity(Object value) {
        // Hands the value back unchanged; anything that is not a byte array fails the cast with
        // ClassCastException.
        return (byte[]) value;
    }

    @Override
    public final boolean isOptional(Class cls) {
        return false;
    }

    @Override
    public final ei7 unsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final Object readString(Object jsonReader) {
        // A null text field becomes the empty string, so callers never receive null from this
        // reader.
        String str = (String) ((TextBlockResult) jsonReader).X;
        return str == null ? "" : str;
    }

    @Override
    public final void onError(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 2:
                rj7 flagHolder = (rj7) qj7.Y.X.X;
                // Kind 2 unboxes the stored Boolean and boxes it again, so a null stored value
                // would throw NullPointerException here.
                return new Boolean(((Boolean) rj7.a.get()).booleanValue());
            case 3:
                List measurementKeys = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                // The stored Long is narrowed to int, keeping only its low 32 bits when it exceeds
                // the int range; kinds 9 and 11 narrow the same way.
                return (int) ((Long) zi7.a.c(10000L, 68, "measurement.upload.max_conversions_per_day").get()).longValue();
            case 4:
                List measurementKeys2 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                // Kinds 4 through 7 return the Long as read, without narrowing.
                return (Long) zi7.a.c(600000L, 51, "measurement.sgtm.upload.retry_interval").get();
            case 5:
                List measurementKeys3 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                return (Long) zi7.a.c(600000L, 48, "measurement.sgtm.upload.min_delay_after_background").get();
            case 6:
                List measurementKeys4 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                return (Long) zi7.a.c(86400000L, 53, "measurement.upload.stale_data_deletion_interval").get();
            case 7:
                List measurementKeys5 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                return (Long) zi7.a.c(605000L, 15, "measurement.upload.google_signal_max_queue_time").get();
            case 8:
                List measurementKeys6 = MeasurementKeys.a;
                hk7.Y.get();
                return (int) ((Long) ik7.a.c(-2L, 3, "measurement.test.int_flag").get()).longValue();
            case 9:
                List measurementKeys7 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                return (int) ((Long) zi7.a.c(100L, 67, "measurement.upload.max_bundles").get()).longValue();
            case 10:
                List measurementKeys8 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                // The only kind that yields a String.
                return (String) zi7.a.e(13, "measurement.rb.attribution.event_params", "value|currency").get();
            case 11:
                List measurementKeys9 = MeasurementKeys.a;
                SharedStateProvider.INSTANCE.get();
                return (int) ((Long) zi7.a.c(3000L, 30, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
            case 12:
                List measurementKeys10 = MeasurementKeys.a;
                gl7 flagHolder2 = (gl7) fl7.Y.X.X;
                return (Boolean) gl7.a.get();
            case 13:
                List measurementKeys11 = MeasurementKeys.a;
                wk7 flagHolder3 = (wk7) vk7.Y.X.X;
                return (Boolean) wk7.a.get();
            default:
                List measurementKeys12 = MeasurementKeys.a;
                MeasurementExperimentFlags flagHolder4 = (MeasurementExperimentFlags) nk7.Y.X.X;
                return (Boolean) MeasurementExperimentFlags.a.get();
        }
    }
}
