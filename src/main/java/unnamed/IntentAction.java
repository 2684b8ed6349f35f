/*
 * Wraps an Intent as a BaseAction whose dispatch acts only when an intent was given.
 */
package unnamed;

import android.content.Intent;

public final class IntentAction extends BaseAction {
    public final Intent intent;

    public IntentAction(Intent intent, IntentLauncher intentLauncher) {
        this.intent = intent;
    }

    @Override
    public final void dispatch() {
        if (this.intent != null) {
            throw null;
        }
    }
}
