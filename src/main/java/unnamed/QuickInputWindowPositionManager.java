package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/* Places the quick input window: the window initializer and the panel read the window state,
 * with its saved positions, through it. */
public final class QuickInputWindowPositionManager {
    public final Context context;
    public final CoroutineScope scope;
    public final TransitionConfig state;
    public final Provider views;

    public QuickInputWindowPositionManager(Context context, CoroutineScope scope, TransitionConfig state, Provider views) {
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.views = views;
    }
}
