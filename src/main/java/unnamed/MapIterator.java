/*
 * Iterator whose mode is set by the constructor. Kind 0 walks a bundle's key set as strings and
 * refuses remove. Kind 1 walks a Map.Entry iterator, returns each entry's value and passes remove
 * through to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator<Object> {
    public final byte kind;
    public final Iterator<Object> delegate;

    public MapIterator(ParcelableBundle bundle) {
        this.kind = 0;
        final var keySet = bundle.getBundle().keySet();
        Iterator iterator = keySet.iterator();
        this.delegate = iterator;
    }

    public MapIterator(final Iterator<Object> delegate) {
        this.kind = 1;
        // A null delegate fails at once with NullPointerException.
        if (delegate == null) {
            delegate.getClass();
        }
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.delegate.hasNext();
            }
            default: {
                return this.delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                // Kind 1 expects Map.Entry elements; anything else throws ClassCastException.
                return ((Map.Entry)this.delegate.next()).getValue();
            }
            case 0: {
                return (String)this.delegate.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                final UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Remove not supported");
                throw unsupportedOperationException;
            }
            default: {
                this.delegate.remove();
                return;
            }
        }
    }
}
