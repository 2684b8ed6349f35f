/*
 * Routes a view tap to one of three behaviours picked by the mode byte, casting owner to the type
 * that mode expects. Mode 0 treats owner as a FilterSheetFragment and changes its clips filter,
 * mode 3 runs owner as a callback, and every other mode treats owner as a
 * QuickInputContentManager. In modes 0 and the default, enabled chooses between the two branches.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import kotlin.collections.EmptySet;

public final class ClickHandler implements View.OnClickListener {
    public final byte mode;
    public final boolean enabled;
    public final Object owner;

    public ClickHandler(boolean enabled, Object owner, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.owner = owner;
    }

    /** Mode 3: a tap runs owner, a Function0 (the clip detail's image tap). */
    public ClickHandler(Object owner, byte mode) {
        this(false, owner, mode);
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                FilterSheetFragment fragment = (FilterSheetFragment) this.owner;
                if (this.enabled) {
                    fragment.getViewModel().setFilter(new HomeViewOptions());
                } else {
                    ClipsViewModel viewModel = fragment.getViewModel();
                    viewModel.setFilter(HomeViewOptions.copy(viewModel.getFilter(), EmptySet.INSTANCE, false, 2));
                }
                break;
            }
            case 3:
                ((kotlin.jvm.functions.Function0) this.owner).invoke();
                break;
            default: {
                QuickInputContentManager manager = (QuickInputContentManager) this.owner;
                if (this.enabled) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not
                        // an Activity.
                        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        manager.getContext().startActivity(intent);
                        // The window is hidden only after startActivity returns; if the call
                        // throws, the window stays and the error is logged instead.
                        manager.getWindowController().hide();
                    } catch (Exception e) {
                        Logger2.error("Cannot open accessibility settings: ", e.getMessage(), "QuickInputContentManager", null);
                    }
                } else {
                    manager.hideErrorBanner();
                }
                break;
            }
        }
    }
}
