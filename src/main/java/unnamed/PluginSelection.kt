package unnamed

/**
 * The function whose options are shown, as the options screen names it: its title (the function
 * key when it has none) and its plugin's name.
 */
data class PluginSelection(val title: String, val pluginName: String)
