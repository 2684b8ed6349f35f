package unnamed;

import java.util.ArrayList;

/**
 * Owns list entries: each {@link OwnedListEntry} made with this owner adds itself to
 * {@link #entries} once.
 */
public final class OwnerScope {
    public final ArrayList entries = new ArrayList();
}
