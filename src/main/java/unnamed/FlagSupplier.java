/*
 * One class implements many single-method interfaces, and each shared constant is an instance that
 * differs only in its kind byte. Only supply() looks at kind: it picks one measurement or test
 * flag to read and box. The other methods behave the same for every instance: a byte-array cast, a
 * factory, a result-to-element mapper, a remote-or-local module version chooser and an error
 * logger. mergeMaps is a static helper that merges two FlagMaps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagSupplier implements CoroutineContext.Key, FlagValueSource, InstanceFactory, SessionFactory2, ElementMapper, ExceptionCallback2, Transformer2 {

    /**
     * Each constant fixes the kind that supply() switches on. INT_FLAG_15 has no case of its own,
     * so supply() answers it from the default branch with measurement.upload.max_events_per_day.
     */
    public static final FlagSupplier BOOLEAN_FLAG_3 = new FlagSupplier((byte) 3);
    public static final FlagSupplier INT_FLAG_4 = new FlagSupplier((byte) 4);
    public static final FlagSupplier LONG_FLAG_5 = new FlagSupplier((byte) 5);
    public static final FlagSupplier LONG_FLAG_6 = new FlagSupplier((byte) 6);
    public static final FlagSupplier LONG_FLAG_7 = new FlagSupplier((byte) 7);
    public static final FlagSupplier INT_FLAG_8 = new FlagSupplier((byte) 8);
    public static final FlagSupplier DOUBLE_FLAG_9 = new FlagSupplier((byte) 9);
    public static final FlagSupplier INT_FLAG_10 = new FlagSupplier((byte) 10);
    public static final FlagSupplier STRING_FLAG_11 = new FlagSupplier((byte) 11);
    public static final FlagSupplier BOOLEAN_FLAG_12 = new FlagSupplier((byte) 12);
    public static final FlagSupplier BOOLEAN_FLAG_14 = new FlagSupplier((byte) 14);
    public static final FlagSupplier INT_FLAG_15 = new FlagSupplier((byte) 15);

    public final byte kind;

    public FlagSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Merges source into target and returns the map holding the result. An empty source returns
     * target untouched. Otherwise a target whose isMutable is false is first replaced by its
     * mutableCopy(), so callers must keep the returned map, not target.
     */
    public static final FlagMap mergeMaps(Object target, Object source) {
        FlagMap result = (FlagMap) target;
        AbstractMap map = (FlagMap) source;
        if (!map.isEmpty()) {
            if (!((FlagMap) result).isMutable) {
                result = ((FlagMap) result).mutableCopy();
            }
            ((FlagMap) result).ensureMutable();
            if (!map.isEmpty()) {
                ((FlagMap) result).putAll(map);
            }
        }
        return result;
    }

    @Override
    public final Object transform(Object o) {
        // Only a cast: the same array comes back, and a non-array input throws ClassCastException.
        return (byte[]) o;
    }

    @Override
    public final Object createInstance(ConfigState2 state) {
        RequiredComponent config = (RequiredComponent) state.getDependency(RequiredComponent.class);
        
        // Every call builds a new AppUtils2 with kind 0, so no instance is shared between callers.
        return new AppUtils2((byte) 0);
    }

    @Override
    public final Object mapElement(Object o) {
        ParcelableResult2 result = (ParcelableResult2) o;
        // Points come from result.start, and the bounding rectangle is computed from those points.
        // A null or empty name becomes "" and a null or empty label becomes "und".
        List list = BoundsHelper.toPoints(result.start);
        String name = TextChecks.isNullOrEmpty(result.name) ? "" : result.name;
        Rect rect = BoundsHelper.toBoundingRect(list);
        String label = TextChecks.isNullOrEmpty(result.label) ? "und" : result.label;
        float floatValue = result.start.value;
        ElementValue elements = ElementDefaults.DEFAULT_ELEMENT;
        ElementSequence empty = ElementSequence.EMPTY;
        
        return new RecognizedElement(name, rect, list, label, null);
    }

    @Override
    public final ModuleSelection create(Context context, String name, VersionSource factory) {
        // The remote version wins: if getRemoteVersion returns nonzero, selection is 1 and
        // getLocalVersion is never called. For example, remote 0 and local 5 stores localVersion 5
        // and selection -1. If both are 0, this method never assigns selection.
        ModuleSelection t = new ModuleSelection();
        if ((t.remoteVersion = factory.getRemoteVersion(context, name, true)) != 0) {
            t.selection = 1;
        } else if ((t.localVersion = factory.getLocalVersion(context, name)) != 0) {
            t.selection = -1;
        }
        return t;
    }

    @Override
    public final void onError(Exception e) {
        // Only logs; the exception is not rethrown, so the caller's flow continues.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public final Object supply() {
        // Each kind reads one flag. For kinds 4, 8, 10 and the default, the long value is narrowed
        // to int by a cast, which keeps only its low 32 bits.
        switch (this.kind) {
            case 3: {
                MeasurementFlags flags = (MeasurementFlags) FlagsHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) MeasurementFlags.fixStopBundlingFlag.get();
                // new Boolean allocates a fresh box on every call, so callers must compare results
                // with equals, not ==.
                return new Boolean(booleanValue);
            }
            case 4: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (int) ((Long) MeasurementConfig.FLAGS.longFlag(10L, 74, "measurement.upload.max_realtime_events_per_day").get()).longValue();
            }
            case 5: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(86400000L, 29, "measurement.monitoring.sample_period_millis").get();
            }
            case 6: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(240000L, 40, "measurement.sgtm.batch.long_queuing_threshold").get();
            }
            case 7: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(604800000L, 34, "measurement.upload.refresh_blacklisted_config_interval").get();
            }
            case 8: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (int) ((Long) MeasurementConfig.FLAGS.longFlag(4L, 17, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();
            }
            case 9: {
                List registered = FlagRegistry.ALL;
                TestFlagKeys.INSTANCE.get();
                DownloadWriter writer = TestConfig.FLAGS;
                // Slot 2 of the writer's store caches the double flag's setting. The first caller
                // builds a DoubleSetting and publishes it with compareAndSet, so concurrent
                // callers end up reading one shared instance.
                AtomicReferenceArray array = (AtomicReferenceArray) writer.store;
                AbstractSetting setting = (AbstractSetting) array.get(2);
                if (setting == null) {
                    CompositeDelegate delegate = (CompositeDelegate) writer.source;
                    td1 registry = (td1) delegate.value;
                    setting = new DoubleSetting("measurement.test.double_flag", registry);
                    // If compareAndSet fails because another thread published first, the loop ends
                    // once slot 2 is non-null. This thread's setting is then dropped and the
                    // winner's is read back.
                    do {
                        if (array.compareAndSet(2, null, setting)) {
                            return (Double) setting.get();
                        }
                    } while (array.get(2) == null);
                    
                    setting = (AbstractSetting) array.get(2);
                    setting.getClass();
                }
                return (Double) setting.get();
            }
            case 10: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (int) ((Long) MeasurementConfig.FLAGS.longFlag(7L, 26, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            }
            case 11: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (String) MeasurementConfig.FLAGS.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 12: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (Boolean) MeasurementConfig.FLAGS.booleanFlag(10, "measurement.config.default_flag_values", true).get();
            }
            case 14: {
                List registered = FlagRegistry.ALL;
                AttributionFlagKeys.INSTANCE.get();
                // Unlike the other branches, this one touches AttributionFlagKeys and reads from
                // AttributionConfig rather than MeasurementConfig.
                return (Boolean) AttributionConfig.FLAGS.booleanFlag(6, "measurement.rb.attribution.service", true).get();
            }
            default: {
                List registered = FlagRegistry.ALL;
                MeasurementKeys.INSTANCE.get();
                return (int) ((Long) MeasurementConfig.FLAGS.longFlag(100000L, 71, "measurement.upload.max_events_per_day").get()).longValue();
            }
        }
    }
}
