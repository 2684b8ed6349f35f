package unnamed;

import android.os.Trace;

import java.util.concurrent.atomic.AtomicReference;

/** RetentionFormatter's trace-section helpers, which nothing calls. Out of the build. */
public abstract class RetentionFormatterUncalledKinds {

    public static void beginTraceSection(EventBase eventBase) {
        if (!isWrongThread(eventBase) && eventBase.parent != null) {
            beginTraceSection(eventBase.parent);
            beginSectionFor(eventBase);
            return;
        }
        Trace.beginSection(eventBase.name);
        beginSectionFor(eventBase);
    }

    public static void endTraceSection(EventBase eventBase) {
        if (!isWrongThread(eventBase) && eventBase.parent != null) {
            Trace.endSection();
            endTraceSection(eventBase.parent);
            return;
        }
        Trace.endSection();
        Trace.endSection();
    }

    public static boolean isWrongThread(EventBase eventBase) {
        return eventBase.thread != Thread.currentThread();
    }

    public static void beginSectionFor(EventBase eventBase) {
        String sectionName = eventBase.sectionName;
        AtomicReference atomicReference = TraceConfig.sectionNameTransformer;
        // Trace section names are limited to 127 characters.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }
}
