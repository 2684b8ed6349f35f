package unnamed

/** A page the scheduler knows; a deferrable page (a locked one) is never granted a load. */
class TaskEntry(@JvmField var deferrable: Boolean)
