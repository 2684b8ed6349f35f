package unnamed

/**
 * The dismiss action of a plugin function menu. When the menu closes without an item having been
 * picked ([launched] still unset), nothing else owns the session: it is closed and [callback] gets
 * false. A picked item's action reports through [callback] itself.
 */
class MenuCloseListener(
    private val launched: BooleanHolder,
    private val runner: PluginSessionManager,
    private val sessionId: Long,
    private val callback: (Boolean) -> Unit,
) : Action {
    override fun invoke(): Any? {
        if (!launched.value) {
            runner.closeSession(sessionId)
            callback(false)
        }
        return Unit
    }
}
