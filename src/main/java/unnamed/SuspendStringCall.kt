/*
 * Passes one string to a query or a submit call and returns the query's result unchanged.
 */
package unnamed

internal object SuspendStringCall {
    suspend fun query(value: String) = ValueQueryService.query(value)

    suspend fun submit(value: String) {
        ValueCommandService.submit(value)
    }
}
