package unnamed

/**
 * Auto-close action for a completed transfer without preview: hides the window if [token] is
 * still the shown content, then drops the records of [taskId].
 */
class TaskCloseCallback(
    private val controller: DialogController,
    private val token: Long,
    private val taskId: String?
) : Action {
    override fun invoke(): Any {
        DialogController.dismiss(controller, token, DismissReason.PROGRAMMATIC)
        controller.cleanupTaskRecord(taskId)
        return Unit
    }
}
