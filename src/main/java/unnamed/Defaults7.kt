package unnamed

/**
 * The marker values of the app's flow operators, compared by identity: [NULL] stands for a null
 * value, [UNSET] for a slot not filled yet, [DONE] for the end of the source.
 */
object Defaults7 {
    @JvmField
    val NULL: Any = Marker("NULL")

    @JvmField
    val UNSET: Any = Marker("UNSET")

    @JvmField
    val DONE: Any = Marker("DONE")

    private class Marker(private val name: String) {
        override fun toString() = name
    }
}
