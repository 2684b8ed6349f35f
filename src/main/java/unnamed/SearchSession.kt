package unnamed

/** The clips search in progress: the query last searched for. */
class SearchSession {
    var lastQuery: String? = null
}
