package app.welrizo.sdk

/**
 * Identify a function by its (program, function) pair.
 */
data class FunctionKey(
    var `program`: String,
    var `function`: String,
) {
    /**
     * The empty companion lets callers attach extension functions to FunctionKey itself.
     */
    companion object
}
