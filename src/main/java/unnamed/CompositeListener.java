/*
 * Forwards each dispatched state, in list order, to every listener it holds; the constructor seeds
 * the list with one overlay listener.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements StateListener {
    public final ArrayList<StateListener> listeners = new ArrayList<>();

    public CompositeListener(Context context, ListenerConfig config) {
        // Fails fast on a null config, before any listener is built.
        config.getClass();
        listeners.add(new OverlayStateListener(context, config));
    }

    @Override
    public final void dispatch(SharedStateHolder state) {
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).dispatch(state);
        }
    }
}
