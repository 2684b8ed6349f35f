/*
 * Iterable over a source and a mapper, where the kind byte picks which iterator class runs. Kind 0
 * gets a FlatteningIterator, and any other kind gets a TransformingIterator. Either iterator is
 * handed this view to read the source and mapper from.
 */
package unnamed;

import java.util.Iterator;

public final class IterableView
implements ChannelSource {
    public final byte kind;
    public final ChannelSource source;
    public final Callback2 mapper;

    public IterableView(ChannelSource source, Callback2 mapper, byte kind) {
        this.kind = kind;
        // Kind 1 stores both parts directly. Every other kind first dereferences
        // IterableIteratorFunction.INSTANCE, a null check, and then stores the same parts.
        switch (kind) {
            case 1: {
                this.source = source;
                this.mapper = mapper;
                return;
            }
            default: {
                IterableIteratorFunction.INSTANCE.getClass();
                this.source = source;
                this.mapper = mapper;
                return;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Only kind 0 takes the first branch, so kind 1 and any other value fall to the default.
        switch (this.kind) {
            case 0: {
                return new FlatteningIterator(this);
            }
            default: {
                return new TransformingIterator(this);
            }
        }
    }
}
