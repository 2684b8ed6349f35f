/*
 * Opens a popup menu of a plugin's functions at anchorRect: it creates a session for runRequest,
 * reads that session's functions and turns each into a menu item whose click runs
 * LaunchFunctionAction. Every failure path shows a toast and calls callback(false), and the empty
 * case also closes the session. All items and the dismiss listener share one BooleanHolder and the
 * same session id.
 */
package unnamed

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.widget.Toast
import app.welrizo.v1.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PluginMenuLoader(
    private val appContainer: AppContainer2,
    private val context: ContextThemeWrapper,
    private val runner: PluginSessionManager,
    private val runRequest: ClipSource2,
    private val callback: (Boolean) -> Unit,
    private val anchorRect: Rect,
    private val scope: CoroutineScope,
    private val bridge: Action,
    private val menuState: PanelType,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed here is ignored; item actions use the scope given to the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // A host that is not ready only earns a hint toast; session creation is still attempted.
        if ((runner.pluginEngine.state.value as? HostReady) == null) {
            Toast.makeText(context, R.string.plugin_menu_loading, Toast.LENGTH_SHORT).show()
        }
        val sessionId =
            try {
                runner.createSession(runRequest)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine is not reported as an
                // unavailable menu.
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, R.string.plugin_menu_unavailable, Toast.LENGTH_SHORT).show()
                callback(false)
                return
            }
        // An unknown session id yields an empty list and takes the no-functions path below.
        val functions = runner.findSession(sessionId)?.session?.functions().orEmpty()
        if (functions.isEmpty()) {
            Toast.makeText(context, R.string.plugin_run_none, Toast.LENGTH_SHORT).show()
            runner.closeSession(sessionId)
            callback(false)
            return
        }
        val iconTint = context.getColor(R.color.list_background_secondary)
        // Created once per menu so every item and MenuCloseListener see the same instance.
        val launched = BooleanHolder()
        val items =
            functions.map { fn ->
                PopupMenuItem(
                    title = fn.title,
                    icon = FnIconDrawable(context, fn.icon, fn.iconMask, iconTint),
                    false,
                    onClick =
                        LaunchFunctionAction(
                            launched,
                            scope,
                            fn,
                            runner,
                            sessionId,
                            bridge,
                            callback,
                            context,
                            menuState,
                        )::invoke,
                )
            }
        val onDismiss = MenuCloseListener(launched, runner, sessionId, callback)
        PopupMenu2(
            context,
            ArrayList(items),
            anchorRect,
            onDismiss,
        ).show()
    }
}
