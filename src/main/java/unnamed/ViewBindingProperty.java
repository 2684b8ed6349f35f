package unnamed;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A view binding made by the binder on first access and kept until the owner's lifecycle is
 * destroyed; {@link #resolveView(Object)} names the lifecycle owner of the host.
 */
public abstract class ViewBindingProperty<T> {
    public final Function1 viewBinder;
    public T binding;

    public ViewBindingProperty(Function1 viewBinder) {
        this.viewBinder = viewBinder;
    }

    public abstract LifecycleOwner resolveView(Object thisRef);

    /**
     * Returns the cached binding if there is one. While the lifecycle is DESTROYED, every call
     * builds a new binding and never caches it.
     */
    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty property) {
        T cached = this.binding;
        if (cached != null) {
            return cached;
        }
        Lifecycle lifecycle = resolveView(thisRef).getLifecycle();
        T made = (T) this.viewBinder.invoke(thisRef);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed or hasn't created yet. The instance of viewBinding will be not cached.");
            return made;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                binding = null;
            }
        });
        this.binding = made;
        return made;
    }
}
