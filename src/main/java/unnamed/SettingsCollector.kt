package unnamed

/**
 * Collects the parts of a settings report: named read results and named sections. [label] maps
 * each name to the label it is kept under.
 */
class SettingsCollector(private val label: (String) -> String) {

    val results: MutableMap<String, Result<Any?>> = LinkedHashMap()

    val sections: MutableList<Pair<String, Any>> = ArrayList()

    fun record(result: Result<Any?>, name: String) {
        results[label(name)] = result
    }

    fun section(name: String, block: Any) {
        sections.add(label(name) to block)
    }
}
