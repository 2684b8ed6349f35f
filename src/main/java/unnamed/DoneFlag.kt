package unnamed

/** Set once by whichever of several callbacks runs first, so the shared work runs once. */
class DoneFlag {
    @JvmField
    var done = false
}
