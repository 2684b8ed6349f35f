/*
 * A menu item listener with two behaviors chosen by tag. Tag 0 runs HostCommands on the owner's
 * host. Any other tag launches a MenuTask coroutine in the owner's lifecycle scope, which is
 * cancelled when that lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.MenuItem;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte tag;
    public final MenuOwner owner;

    public MenuClickHandler(MenuOwner receiver, byte tag) {
        this.tag = tag;
        owner = receiver;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (tag) {
            case 0:
                HostCommands.run(owner.host());
                // Both branches return true, which marks the click as consumed.
                return true;
            default:
                // Runs the task in the owner's lifecycle scope
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner.lifecycleOwner()), null, null, new MenuTask(owner, null, (byte) 0), 3);
                return true;
        }
    }
}
