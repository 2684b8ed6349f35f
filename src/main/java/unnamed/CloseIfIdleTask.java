/*
 * Deferred task that dismisses the owning dialog only if its generation still matches the
 * controller's and the UI controller has no active items, then reports the reason.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;

public final class CloseIfIdleTask implements Action {
    public final long generation;
    public final DialogController owner;
    public final String reason;

    public CloseIfIdleTask(DialogController dialogController, long j, String str) {
        this.owner = dialogController;
        // This is a snapshot taken at construction; any later change to currentGeneration turns
        // the task into a no-op.
        this.generation = j;
        this.reason = str;
    }

    @Override
    public final Object invoke() {
        DialogController dialogController = this.owner;
        long j = dialogController.currentGeneration;
        // Only close when no newer work was scheduled and nothing is still open.
        if (this.generation == j && ((LinkedHashMap) dialogController.uiController.activeItems).size() <= 0) {
            dialogController.dialog.dismiss(DismissReason.PROGRAMMATIC);
            String str = this.reason;
            // With a null reason the dialog is dismissed without calling onDismissed.
            if (str != null) {
                dialogController.onDismissed(str);
            }
        }
        return Unit.INSTANCE;
    }
}
