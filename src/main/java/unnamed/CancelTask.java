/*
 * Deferred action on one toast of a DialogController, with the behavior picked by a type byte.
 * Even types 0 through 8 ask whether the toast is still active. Odd types dismiss it, using
 * AUTO_TIMEOUT for 1, PROGRAMMATIC for 3 and 5, and FAILED for 7. Any other type value takes the
 * default branch.
 */
package unnamed;

import kotlin.Unit;

public final class CancelTask implements Action {
    public final byte type;
    public final DialogController controller;
    public final long toastId;

    /**
     * Parameter order differs from field order; type comes last.
     */
    public CancelTask(DialogController controller, long toastId, byte type) {
        this.type = type;
        this.controller = controller;
        this.toastId = toastId;
    }

    @Override
    public Object invoke() {
        // The switch is on a byte, so negative values and anything above 8 reach default.
        switch (this.type) {
            case 0: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                return controller.isActive(toastId);
            }
            case 1: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                // dismiss is static and takes the controller as its first argument; every dismiss
                // case uses this same call shape and differs only in the reason.
                DialogController.dismiss(controller, toastId, DismissReason.AUTO_TIMEOUT);
                // Dismiss cases return Unit.INSTANCE, and check cases return the boxed
                // isActive result.
                return Unit.INSTANCE;
            }
            case 2: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                return controller.isActive(toastId);
            }
            case 3: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                DialogController.dismiss(controller, toastId, DismissReason.PROGRAMMATIC);
                return Unit.INSTANCE;
            }
            case 4: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                return controller.isActive(toastId);
            }
            case 5: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                DialogController.dismiss(controller, toastId, DismissReason.PROGRAMMATIC);
                return Unit.INSTANCE;
            }
            case 6: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                return controller.isActive(toastId);
            }
            case 7: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                DialogController.dismiss(controller, toastId, DismissReason.FAILED);
                return Unit.INSTANCE;
            }
            case 8: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                return controller.isActive(toastId);
            }
            // Covers type 9 and up and all negatives, dismissing with AUTO_TIMEOUT exactly like
            // type 1.
            default: {
                DialogController controller = this.controller;
                long toastId = this.toastId;
                DialogController.dismiss(controller, toastId, DismissReason.AUTO_TIMEOUT);
                return Unit.INSTANCE;
            }
        }
    }
}
