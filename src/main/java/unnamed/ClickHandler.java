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
            default: {
                QuickInputContentManager manager = (QuickInputContentManager) this.owner;
                if (this.enabled) {
                    try {
                        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456);
                        manager.context.startActivity(intent);
                        manager.windowController.hide();
                    } catch (Exception e) {
                        Logger2.error("Cannot open accessibility settings: ", e.getMessage(), "QuickInputContentManager", null);
                    }
                } else {
                    manager.dismissBanner();
                }
                break;
            }
        }
    }
}
