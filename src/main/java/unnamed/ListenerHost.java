/*
 * Base for hosts that keep HostListeners in a LinkedHashSet, so each listener is held once, in the
 * order it was added.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerHost extends ArgsProvider {
    public final LinkedHashSet listeners;

    public ListenerHost() {
        super();
        this.listeners = new LinkedHashSet();
    }

    public void addListener(HostListener listener) {
        this.listeners.add(listener);
    }
}
