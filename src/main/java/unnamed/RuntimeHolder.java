/*
 * Keeps a process-wide event runtime, built once by initialize and reached through get. get
 * returns the RuntimeHolder supplied by that runtime's provider and fails if initialize has not
 * run. Constructing a holder queues a CleanupTask on the config's executor. createEvent turns an
 * EventData into a TransportContext plus a codec set, wrapped in an EventRecord.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RuntimeHolder {

    /**
     * volatile so the unlocked check in initialize sees a fully built runtime that another thread
     * has published.
     */
    public static volatile EventRuntime instance;

    public final Clock backgroundExecutor;

    public final Clock blockingExecutor;

    public final ks1 clock;

    public final QuickPanelNotifier eventStore;

    public RuntimeHolder(Clock backgroundExecutor, Clock blockingExecutor, ks1 clock, QuickPanelNotifier eventStore, ScriptScope config) {
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.clock = clock;
        this.eventStore = eventStore;
        ((Executor) config.executor).execute(new CleanupTask(config, (byte) 7));
    }

    public static RuntimeHolder get() {
        EventRuntime instance = RuntimeHolder.instance;
        if (instance != null) {
            return (RuntimeHolder) instance.provider.get();
        }
        WindowHelper.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance != null) {
            return;
        }
        synchronized (RuntimeHolder.class) {
            // Checked again under the lock so that two threads racing past the first check build
            // only one runtime.
            if (instance == null) {
                RuntimeBuilder builder = new RuntimeBuilder();
                context.getClass();
                builder.context = context;
                instance = builder.build();
            }
        }
    }

    public final EventRecord createEvent(EventData eventData) {
        Set set;
        if (eventData != null) {
            set = Collections.unmodifiableSet(EventData.CODECS);
        } else {
            set = Collections.singleton(new Codec("proto"));
        }
        TransportContext.Builder builder = TransportContext.builder();
        eventData.getClass();
        builder.setBackendName("");
        String first = eventData.first;
        String second = eventData.second;
        // Extras stay null only when both parts are null. Otherwise they are the UTF-8 bytes of
        // 1$, first, a backslash and second, with a null second written as nothing; for example,
        // first a and second b give 1$a\b.
        builder.setExtras(second == null && first == null ? null
                : StringConcat.concat("1$", first, "\\", second == null ? "" : second).getBytes(Charset.forName("UTF-8")));
        TransportContext transformKey = builder.build();
        return new EventRecord(set, transformKey, this);
    }
}
