package app.welrizo.sdk

/**
 * maxWorkflows is unsigned 32-bit, so zero is the smallest limit.
 */
data class WorkflowLimit (
    @get:JvmName("getMaxWorkflows_pVg5ArA") var `maxWorkflows`: kotlin.UInt
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxWorkflows: Int, marker: Void?) :
        this(maxWorkflows.toUInt())

    companion object
}
