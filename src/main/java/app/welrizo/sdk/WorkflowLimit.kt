package app.welrizo.sdk

/**
 * maxWorkflows is unsigned 32-bit, so zero is the smallest limit.
 */
data class WorkflowLimit (
    var `maxWorkflows`: kotlin.UInt
) {
    companion object
}
