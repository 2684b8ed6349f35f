/*
 * Links a spinner to its popup for ForwardingListener. getPopup exposes the popup.
 * showPopupIfNeeded opens the spinner's popup window with the spinner's text direction and
 * alignment when it is not already showing.
 */
package unnamed;

public final class SpinnerForwardingListener extends ForwardingListener {
    public final SpinnerPopupWindow popup;
    public final SpinnerWidget spinner;

    public SpinnerForwardingListener(SpinnerWidget spinnerWidget, SpinnerWidget source, SpinnerPopupWindow spinnerPopupWindowVar) {
        super(source);
        this.spinner = spinnerWidget;
        this.popup = spinnerPopupWindowVar;
    }

    @Override
    public final Popup getPopup() {
        return this.popup;
    }

    @Override
    public final boolean showPopupIfNeeded() {
        SpinnerWidget spinnerWidget = this.spinner;
        // Returns true whether the popup was just opened or was already showing.
        if (!spinnerWidget.getInternalPopup().isShowing()) {
            spinnerWidget.popupWindow.showWithDirection(spinnerWidget.getTextDirection(), spinnerWidget.getTextAlignment());
            return true;
        }
        return true;
    }
}
