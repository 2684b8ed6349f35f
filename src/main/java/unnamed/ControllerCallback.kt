package unnamed

/**
 * Kind 29: the quick panel card's dismiss action; hides the window of the panel that
 * [target] (a QuickPanelInitializer) sets up.
 */
class ControllerCallback(private val target: Any?, private val kind: Byte) : Action {
    override fun invoke(): Any {
        when (kind.toInt()) {
            29 -> {
                val callbacks = (target as QuickPanelInitializer).touchCallbacks as ProviderWrapper
                callbacks.source.windowState.hide(DismissReason.PROGRAMMATIC)
            }
            else -> throw IllegalStateException("ControllerCallback kind $kind")
        }
        return Unit
    }
}
