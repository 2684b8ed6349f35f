package unnamed

/**
 * The values one page load shares between its steps (entitlements, folders, aliases): each key is
 * loaded at most once per request, and a null result is kept too.
 */
class Request2 {
    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getOrLoad(key: String, loader: suspend () -> T): T {
        if (values.containsKey(key)) {
            return values[key] as T
        }
        val value = loader()
        values[key] = value
        return value
    }
}
