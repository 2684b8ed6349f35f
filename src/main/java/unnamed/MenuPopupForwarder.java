/*
 * Forwards a touch from a menu button into its popup for two kinds of button: kind 0 is an action
 * menu item view and kind 1 the overflow button. Each method switches on kind. It finds the popup
 * through the button's presenter, opens it when forwarding starts and, for the overflow button,
 * closes it when forwarding stops.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuPopupForwarder extends TouchForwardingListener {
    public final byte kind;
    public final View target;

    /**
     * The source view goes to the base listener, while overflowButton becomes the target these
     * methods work on.
     */
    public MenuPopupForwarder(OverflowButton overflowButton, OverflowButton source) {
        super(source);
        this.kind = (byte) 1;
        this.target = overflowButton;
    }

    public MenuPopupForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = (byte) 0;
        this.target = actionMenuItemView;
    }

    @Override
    public final ShowablePopup getPopup() {
        MenuPopupView popupView = null;
        byte b2 = this.kind;
        View view = this.target;
        switch (b2) {
            case 0:
                // If any link is missing, whether the callback, the controller or the popup, the
                // result is null.
                PopupCallbackBase callback = ((ActionMenuItemView) view).mPopupCallback;
                if (callback != null) {
                    MenuPopupController controller = ((ActionButtonPopupCallback) callback).presenter.actionButtonPopup;
                    if (controller != null) {
                        popupView = controller.getPopup();
                    }
                }
                return popupView;
            default:
                MenuPopupController overflowController = ((OverflowButton) view).presenter.overflowPopup;
                return overflowController != null ? overflowController.getPopup() : popupView;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        byte b2 = this.kind;
        View view = this.target;
        switch (b2) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker invoker = actionMenuItemView.mItemInvoker;
                // Reports success only if the item was invoked and its popup is now showing.
                if (invoker != null && invoker.invokeItem(actionMenuItemView.mItemData)) {
                    ShowablePopup popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            // Asks the overflow menu to show and always reports that forwarding started.
            default:
                ((OverflowButton) view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.kind) {
            case 1:
                MenuBarPresenter presenter = ((OverflowButton) this.target).presenter;
                // A pending open means the menu is not up yet, so nothing is hidden and false is
                // returned.
                if (presenter.postedOpenRunnable != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                return super.onForwardingStopped();
        }
    }
}
