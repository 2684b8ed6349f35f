/*
 * Receiver whose notifyChanged takes two lists and performs no action.
 */
package unnamed;

import java.util.List;

public final class ListPairConsumer {
    public final void notifyChanged(List list, List list2) {
    }
}
