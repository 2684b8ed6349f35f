/*
 * A view-binding property variant whose resolveView chooses the LifecycleOwner that governs the
 * binding, based on the kind byte. Kind 0 treats the host as a ComponentActivity and uses it
 * directly. Kind 1 handles a DialogFragment. Any other kind uses a plain Fragment's view lifecycle
 * owner. A host of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ViewResolver<T> extends ViewBindingProperty<T> {
    public final byte kind;

    public ViewResolver(Function1 function, byte kind) {
        super(function);
        this.kind = kind;
    }

    @Override
    public final LifecycleOwner resolveView(Object obj) {
        byte kind = this.kind;
        LifecycleOwner owner = null;
        switch (kind) {
            case 0: {
                return (ComponentActivity) obj;
            }
            case 1: {
                DialogFragment viewHostFragment = (DialogFragment) obj;
                // A fragment shown as a dialog uses its own lifecycle; otherwise its view
                // lifecycle owner is used.
                if (viewHostFragment.getShowsDialog()) {
                    owner = viewHostFragment;
                } else {
                    try {
                        owner = viewHostFragment.getViewLifecycleOwner();
                    } catch (IllegalStateException unused) {
                        throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed");
                    }
                }
                return owner;
            }
            default: {
                Fragment fragment = (Fragment) obj;
                try {
                    owner = fragment.getViewLifecycleOwner();
                } catch (IllegalStateException unused) {
                    // The same translation applies for a plain fragment with no view, or one whose
                    // view has been destroyed.
                    throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed");
                }
                return owner;
            }
        }
    }
}
