package unnamed

/**
 * The quick panel's task tracker functions: kind 19 gives an event's task id, kind 20 whether the
 * event is of a running task (started or in progress).
 */
class TrackerCallback(
    @Suppress("UNUSED_PARAMETER") controller: DialogController?,
    private val kind: Byte
) : (TaskEvent) -> Any? {

    constructor(kind: Byte) : this(null, kind)

    override fun invoke(event: TaskEvent): Any? = when (kind.toInt()) {
        19 -> DialogController.taskIdOf(event)
        else -> event is TaskEvent.Started || event is TaskEvent.Progress
    }
}
