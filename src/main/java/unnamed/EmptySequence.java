/*
 * Shared empty source: take returns the same singleton, and iteration yields nothing through
 * Kotlin's empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements ChannelSource, StreamSource2 {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final ChannelSource take() {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }
}
