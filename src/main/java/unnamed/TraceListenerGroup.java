/*
 * Implements TraceListener in three modes fixed by the constructor through kind. Mode 0 fans every
 * callback out to a list of listeners, and mode 1 records events into a TraceSession. Mode 2
 * forwards events to the input listeners of the spans of a weakly held TraceContext. Only onEvent
 * acts in all three modes; onInfo, onLevel, onRange and onStep do nothing unless kind is 0.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TraceListenerGroup extends TraceListener {
    public final byte kind;
    public final Object target;

    public TraceListenerGroup(List<TraceListener> list) {
        super();
        this.kind = (byte) 0;
        // Mode 0 copies the listeners into its own list, so later changes to the caller's list do
        // not reach this group.
        this.target = new ArrayList();
        for (TraceListener traceListener : list) {
            // NoopListener instances are dropped so fan-out skips them; if none remain, every
            // callback does nothing.
            if (!(traceListener instanceof NoopListener)) {
                ((ArrayList) this.target).add(traceListener);
            }
        }
    }

    @Override // unnamed.TraceListener
    public final void onEvent(int level, Event2 event) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((TraceListener) it.next()).onEvent(level, event);
                }
                return;
            case 1:
                TraceSession traceSession = (TraceSession) this.target;
                // The closed check, the insert keyed by the event's timestamp, and
                // onRecordsChanged all run under the session lock; once the session is closed,
                // events are ignored.
                synchronized (traceSession.lock) {
                    if (!traceSession.closed) {
                        traceSession.records.put(event.getTimestamp(), new EventRecord(event));
                        traceSession.onRecordsChanged();
                    }
                }
                return;
            default:
                // The weak reference leaves the context collectable, and after it is gone, events
                // are silently dropped.
                TraceContext traceContext = (TraceContext) ((WeakReference) this.target).get();
                if (traceContext != null) {
                    for (TraceSpan span : (HashSet<TraceSpan>) traceContext.spans) {
                        for (TraceListener traceListener : (List<TraceListener>) span.owner.config.inputs) {
                            // Each input listener of each span's owner gets its own SpanEvent
                            // wrapping the event with the owner's extras.
                            traceListener.onEvent(level, new SpanEvent(event, span.owner.config.extras, -1L));
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // unnamed.TraceListener
    public final void onInfo(int level, SetupSupport setupSupport) {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            ((TraceListener) it.next()).onInfo(level, setupSupport);
        }
    }

    @Override // unnamed.TraceListener
    public final void onLevel(int i) {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            ((TraceListener) it.next()).onLevel(i);
        }
    }

    @Override // unnamed.TraceListener
    public final void onRange(int first, int second) {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            ((TraceListener) it.next()).onRange(first, second);
        }
    }

    @Override // unnamed.TraceListener
    public final void onStep(int i) {
        if (this.kind != 0) {
            return;
        }
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            ((TraceListener) it.next()).onStep(i);
        }
    }

    public TraceListenerGroup(TraceSession traceSession) {
        super();
        this.kind = (byte) 1;
        this.target = traceSession;
    }

    public TraceListenerGroup(TraceContext traceContext) {
        super();
        this.kind = (byte) 2;
        this.target = new WeakReference(traceContext);
    }
}
