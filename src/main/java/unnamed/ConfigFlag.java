/*
 * Small multi-role object whose byte type chooses what computeValue returns. Each named constant
 * binds one type to one measurement setting with a built-in default. Types 13 and 15 have no case
 * of their own and fall to the default branch. The other methods serve further interfaces and do
 * not read type: create builds a t58 from a container, select compares local and remote module
 * versions, fetch hands a list to fk9, and the static merge combines two u28 maps.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.List;

public final class ConfigFlag implements yp7, ea1, JsonFetcher, SessionFactory2 {
    public static final ConfigFlag UNINSTALL_CACHE_TIME = new ConfigFlag((byte) 3);
    public static final ConfigFlag MAX_STORED_EVENTS = new ConfigFlag((byte) 4);
    public static final ConfigFlag SGTM_RETRY_MAX_WAIT = new ConfigFlag((byte) 5);
    public static final ConfigFlag CONFIG_CACHE_TIME = new ConfigFlag((byte) 6);
    public static final ConfigFlag AUDIENCE_FILTER_MAX_COUNT = new ConfigFlag((byte) 8);
    public static final ConfigFlag EXPERIMENT_MAX_IDS = new ConfigFlag((byte) 9);
    public static final ConfigFlag DMA_DAILY_DCU_EVENTS = new ConfigFlag((byte) 10);
    public static final ConfigFlag UPLOAD_MAX_BATCH_SIZE = new ConfigFlag((byte) 11);
    public static final ConfigFlag CONFIG_CACHE_ID = new ConfigFlag((byte) 12);
    public static final ConfigFlag DEFAULT_FLAG = new ConfigFlag((byte) 15);
    /**
     * Fixed at construction; the only state computeValue switches on.
     */
    public final byte type;

    public ConfigFlag(byte type) {
        this.type = type;
    }

    /**
     * Ignores all three arguments and always uses type 13.
     */
    public ConfigFlag(oa8 target, int first, int second) {
        this.type = 13;
    }

    /**
     * An empty source returns target unchanged. Otherwise, a target whose X flag is false is
     * replaced by a new u28 (empty, or a copy with X set) before b() and putAll run, so such a
     * target is never changed in place. A target with X already true is updated directly. For
     * example, {a=1} with X false merged with {b=2} yields a new map holding both.
     */
    public static final u28 merge(Object target, Object source) {
        u28 merged = (u28) target;
        AbstractMap additions = (u28) source;
        if (!additions.isEmpty()) {
            if (!merged.X) {
                if (merged.isEmpty()) {
                    merged = new u28();
                } else {
                    merged = new u28(merged);
                    merged.X = true;
                }
            }
            merged.b();
            if (!additions.isEmpty()) {
                merged.putAll(additions);
            }
        }
        return merged;
    }

    @Override
    public final Object create(final ConfigState2 container) {
        // Each of the three dependencies is looked up in the container by its class.
        return new t58((nf8) container.a(nf8.class), (SourceHolder) container.a(SourceHolder.class), (un3) container.a(un3.class));
    }

    @Override
    public final t12 select(final Context context, final String moduleId, final s12 versions) {
        t12 result = new t12();
        result.a = versions.c(context, moduleId);
        int selection = 1;
        int remoteVersion = versions.a(context, moduleId, true);
        result.b = remoteVersion;
        int localVersion = result.a;
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                selection = 0;
                result.c = selection;
                return result;
            }
        }
        if (localVersion >= remoteVersion) {
            selection = -1;
        }
        result.c = selection;
        return result;
    }

    @Override
    public final Event3 fetch(final Object items) {
        // A non-List argument fails the cast with ClassCastException.
        return fk9.e((List) items);
    }

    @Override
    public final Object computeValue() {
        switch (this.type) {
            default: {
                // Reached by every type without its own case, including 13 and 15.
                List flagList = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(10000L, 0, "measurement.ad_id_cache_time")
                    .get();
            }
            case 12: {
                List flagList = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(3600000L, 11, "45769094")
                    .get();
            }
            case 11: {
                List flagList = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(65536L, 75, "measurement.upload.max_batch_size")
                    .get()).longValue();
            }
            case 10: {
                List flagList = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(1L, 18, "measurement.dma_consent.max_daily_dcu_realtime_events")
                    .get()).longValue();
            }
            case 9: {
                List flagList = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(50L, 21, "measurement.experiment.max_ids")
                    .get()).longValue();
            }
            case 8: {
                List flagList = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(200L, 22, "measurement.audience.filter_result_max_count")
                    .get()).longValue();
            }
            case 6: {
                List flagList = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(86400000L, 5, "measurement.config.cache_time")
                    .get();
            }
            case 5: {
                List flagList = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(21600000L, 52, "measurement.sgtm.upload.retry_max_wait")
                    .get();
            }
            case 4: {
                List flagList = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(100000L, 20, "measurement.store.max_stored_events_per_app")
                    .get()).longValue();
            }
            case 3: {
                List flagList = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(3600000L, 1, "measurement.app_uninstalled_additional_ad_id_cache_time")
                    .get();
            }
        }
    }
}
