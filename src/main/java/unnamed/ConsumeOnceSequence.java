/*
 * Lets the wrapped ChannelSource be iterated only once. The first iterator() call returns the
 * source's iterator, and each later call goes to WindowHelper.throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence implements ChannelSource
{
    public final AtomicReference sequence;

    public ConsumeOnceSequence(final ChannelSource channelSource) {
        super();
        this.sequence = new AtomicReference(channelSource);
    }

    @Override
    public final Iterator iterator() {
        // The atomic swap to null keeps two racing callers from both getting the source.
        final ChannelSource channelSource = (ChannelSource)this.sequence.getAndSet(null);
        if (channelSource != null) {
            return channelSource.iterator();
        }
        WindowHelper.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
