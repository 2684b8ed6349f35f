/*
 * Holds an entries list behind a lock, in two roles set by the constructor: built with a caller's
 * mutex it has kind 1, and toString lists the "label=value" strings from addEntry, while the
 * no-argument form has kind 0 and a private lock. enqueue, cancel and flush synchronize on lock to
 * queue ConfiguredOutput records, match a surface against them, and finally detach and release
 * them.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueBatch implements BatchSink {
    public final byte kind;
    public final Object lock;
    public final ArrayList entries;

    public KeyValueBatch(Object mutex) {
        kind = 1;
        this.lock = mutex;
        this.entries = new ArrayList<>();
    }

    public KeyValueBatch() {
        kind = 0;
        this.lock = new Object();
        this.entries = new ArrayList<>();
    }

    /**
     * Builds "label=value" via String.valueOf, so a null value prints "null"; capacity is exact,
     * e.g. "w" and 640 give 1 + 1 + 3 = 5. This method takes no lock.
     */
    public final void addEntry(Object value, String label) {
        int length = label.length();
        String o2 = String.valueOf(value);
        int length2 = o2.length();
        String sb2 = Logger2.joinInto(new StringBuilder(length + 1 + length2), label, "=", o2);
        this.entries.add(sb2);
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            ArrayList list = this.entries;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object entry = list.get(i);
                i++;
                ConfiguredOutput configuredOutput = (ConfiguredOutput) entry;
                // For each queued output the stream leaves its graph before its surface is
                // released; the list is cleared only after the whole loop, still under the lock.
                configuredOutput.graph.removeOutput(configuredOutput.streamId, null);
                configuredOutput.deferrableSurface.release();
            }
            this.entries.clear();
        }
    }

    @Override
    public final void enqueue(int streamId, CaptureRequestData deferred, OutputGraph parent) {
        synchronized (this.lock) {
            this.entries.add(new ConfiguredOutput(streamId, deferred, parent));
        }
    }

    @Override
    public final void cancel(CaptureRequestData deferred) {
        synchronized (this.lock) {
            ArrayList list = this.entries;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object entry = list.get(i);
                i++;
                ConfiguredOutput configuredOutput = (ConfiguredOutput) entry;
                // Releases the caller's surface once per matching entry but keeps those entries,
                // so a later flush still removes and releases them.
                if (RuntimeChecks.areEqual(configuredOutput.deferrableSurface, deferred)) {
                    deferred.release();
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 1 prints e.g. "Object{a=1, b=2}" for a plain Object lock; other kinds use
        // Object.toString.
        switch (this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(lock.getClass().getSimpleName());
                sb.append('{');
                ArrayList list = this.entries;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }
}
