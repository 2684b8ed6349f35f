/*
 * Looks up the object tagged androidx.lifecycle.savedstate.vm.tag on the view model; if present
 * and its Z is false, calls its b with registry and lifecycle.
 */
package unnamed;

public abstract class SavedStateRestorer {
    public static final void restore(dm6 viewModel, lo3 registry, db3 lifecycle) {
        ic5 controller = (ic5)viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        if(controller != null && !controller.Z) {
            controller.b(registry, lifecycle);
            la3 state = lifecycle.h;
            // At INITIALIZED, or at STARTED and later, registry.O runs now; otherwise a new gs1 is
            // handed to lifecycle.a.
            if(state == la3.INITIALIZED || state.compareTo(la3.STARTED) >= 0) {
                registry.O();
                return;
            }
            lifecycle.a(new gs1(lifecycle, registry, ((byte)3)));
        }
    }
}
