/*
 * On construction, builds a ClipboardState2 and wires it with a handler wrapping the given
 * callback, a new dispatcher queue and two empty insertion-ordered sets, then attaches this
 * controller to it. Requests to change selection mode are ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListItemController extends SelectionModeHandler {

    public final ClipboardState2 controller;

    public ListItemController(BackCallbackManager callback) {
        MultiActionHandler mcb = new MultiActionHandler(callback, (byte) 11);
        ClipboardState2 controller2 = new ClipboardState2();
        controller2.handler = mcb;
        controller2.dispatcher = new DispatcherQueue();
        controller2.listeners = new LinkedHashSet<>();
        controller2.pending = new LinkedHashSet<>();
        controller2.attach(this);
        controller = controller2;
    }

    @Override
    public final void setSelectionMode(boolean z) {
    }
}
