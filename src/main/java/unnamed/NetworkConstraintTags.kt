package unnamed

/** The work manager log tag of the network request constraint controller. */
object NetworkConstraintTags {
    @JvmField
    val TAG: String = WorkLogger.createLogTag("NetworkRequestConstraintController")
}
