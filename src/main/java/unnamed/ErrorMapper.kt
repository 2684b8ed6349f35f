package unnamed

import app.welrizo.sdk.PluginFailure
import app.welrizo.v1.R

/** Turns a failed plugin call into the message a screen shows. */
object ErrorMapper {
    /**
     * First: the generic plugin error message carrying the plugin's failure code, or the
     * exception's class name for any other failure. Second: the exception's own message.
     */
    @JvmStatic
    fun describeFailure(e: Throwable, context: Any?): Pair<LabelItem, String?> {
        val detail = if (e is PluginFailure.Failed) e.code else e.javaClass.simpleName
        return Pair(LabelItem(R.string.plugin_error_generic, listOf(detail)), e.message)
    }
}
