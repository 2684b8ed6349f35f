/*
 * Fans each event out to a list of EventListener3 instances, which starts with a single
 * ContextListener.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener2 implements EventListener3 {
    public final ArrayList listeners;

    public CompositeListener2(Context context, ListenerConfig config) {
        ArrayList list = new ArrayList();
        this.listeners = list;
        // A null config throws before the ContextListener is built.
        if(config == null) {
            throw null;
        }
        list.add(new ContextListener(context, config));
    }

    @Override
    public void onEvent(OverlayStack event) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners are called in list order up to the count at dispatch
        // start.
        int size = listeners.size();
        for(int index = 0; index < size; ++index) {
            (((EventListener3)listeners.get(index))).onEvent(event);
        }
    }
}
