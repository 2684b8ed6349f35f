package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The observer of {@link ObserverAdapter}, under the name some callers use.
 */
public final class ObserverWrapper implements Observer {
    public final ObserverAdapter delegate;

    public ObserverWrapper(Function1 function, byte kind) {
        this.delegate = new ObserverAdapter(function, kind);
    }

    @Override
    public final void onChanged(Object value) {
        delegate.onChanged(value);
    }
}
