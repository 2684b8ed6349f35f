/*
 * Click listener that sends ClickEvent to a TaskController and then ends the controller's current
 * task, if there is one; kind 0 cancels the task and any other kind disposes it.
 */
package unnamed;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {
    public final byte kind;
    public final TaskController controller;

    public TaskClickListener(TaskController taskController, byte b) {
        this.kind = b;
        this.controller = taskController;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        ClickEvent clickEvent = ClickEvent.INSTANCE;
        TaskController taskController = this.controller;
        switch (b) {
            case 0:
                // The event is dispatched before the task is read, so the task that is ended is
                // the one the controller holds after dispatch.
                taskController.dispatch(clickEvent);
                TaskHandle taskHandle = taskController.task;
                if (taskHandle != null) {
                    taskHandle.cancel();
                    return;
                }
                return;
            default:
                taskController.dispatch(clickEvent);
                TaskHandle taskHandle2 = taskController.task;
                if (taskHandle2 != null) {
                    taskHandle2.dispose();
                    return;
                }
                return;
        }
    }
}
