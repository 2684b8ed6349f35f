/*
 * Action that marks a shared boolean holder as handled and then launches a coroutine in the stored
 * scope. The coroutine runs a FunctionRowAction built from the captured row, session manager,
 * request id, callback, result function, host context and panel type, all passed through
 * unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.ContextThemeWrapper;

import app.welrizo.sdk.FunctionRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchFunctionAction implements Action {
    public final BooleanHolder handled;
    public final CoroutineScope scope;
    public final FunctionRow functionRow;
    public final PluginSessionManager sessionManager;
    public final long requestId;
    public final Action callback;
    public final Function1 onResult;
    public final ContextThemeWrapper hostContext;
    public final PanelType panelType;

    public LaunchFunctionAction(BooleanHolder booleanHolder, CoroutineScope scope, FunctionRow functionRow, PluginSessionManager pluginSessionManager, long requestId, Action action, Function1 onResult, ContextThemeWrapper hostContext, PanelType panelType) {
        this.handled = booleanHolder;
        this.scope = scope;
        this.functionRow = functionRow;
        this.sessionManager = pluginSessionManager;
        this.requestId = requestId;
        this.callback = action;
        this.onResult = onResult;
        this.hostContext = hostContext;
        this.panelType = panelType;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // The flag is set before the launch, so it is already true when invoke returns, whatever
        // the coroutine has done by then.
        this.handled.value = true;
        FunctionRowAction functionRowAction = new FunctionRowAction(this.functionRow, this.sessionManager, this.requestId, this.callback, this.onResult, this.hostContext, this.panelType, null);
        // The null arguments and the 3 are handed to the launcher as given. invoke itself returns
        // Unit straight away.
        CoroutineLauncher.launch(this.scope, null, null, functionRowAction, 3);
        return Unit.INSTANCE;
    }
}
