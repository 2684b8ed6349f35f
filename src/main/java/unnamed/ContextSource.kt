package unnamed

/** Keeps a saved state in [reserved] until its [owner] restores it. */
interface ContextSource {
    val owner: Owner
    var reserved: Any?

    interface Owner {
        val mTplInjectors: Injectors
    }

    fun interface Injectors {
        fun restore(saved: Any?)
    }
}
