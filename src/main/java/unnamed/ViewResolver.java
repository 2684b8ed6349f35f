package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewResolver extends FragmentAnimationBase {
    public final byte kind;

    public ViewResolver(Function1 function, byte kind) {
        super(function);
        this.kind = kind;
    }

    @Override // unnamed.FragmentAnimationBase
    public final ab3 resolveView(Object obj) {
        byte kind = this.kind;
        ab3 owner = null;
        switch (kind) {
            case 0: {
                LifecycleActivity activity = (LifecycleActivity) obj;
                return activity;
            }
            case 1: {
                ViewHostFragment viewHostFragment = (ViewHostFragment) obj;
                if (viewHostFragment.standalone) {
                    owner = viewHostFragment;
                } else {
                    try {
                        owner = viewHostFragment.getViewOwner();
                    } catch (IllegalStateException unused) {
                        Errors.throwIllegalState("Fragment doesn't have view associated with it or the view has been destroyed");
                    }
                }
                return owner;
            }
            default: {
                ArgsProvider fragment = (ArgsProvider) obj;
                try {
                    owner = fragment.getViewOwner();
                } catch (IllegalStateException unused) {
                    Errors.throwIllegalState("Fragment doesn't have view associated with it or the view has been destroyed");
                }
                return owner;
            }
        }
    }
}
