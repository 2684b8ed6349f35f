package unnamed

/**
 * What a plugin detail screen's action button or issue card does (PluginDetailActivity.handleEffect):
 * ReapproveAction, SetupAction (open the plugin's setup [SetupAction.link]), NoneAction (install it
 * again) or CloseAction.
 */
sealed interface PluginEffect {
    /** Opens the plugin's setup screen through its link. */
    class SetupAction(@JvmField val link: String) : PluginEffect
}

/** Asks for the plugin's approval again (in the view model's scope). */
object ReapproveAction : PluginEffect

/** Opens the install screen for the plugin. */
object NoneAction : PluginEffect

/** Closes the plugin page. */
object CloseAction : PluginEffect
