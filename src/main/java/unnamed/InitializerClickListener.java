package unnamed;

import android.view.View;

/**
 * The quick input window's header buttons; each runs the initializer's action of its kind: 0, the
 * close icon, dispatcherH; 1, the pin button, dispatcherI; 2, the collapsed bar's search button,
 * callbackK; 3, the collapsed bar's close button, callbackL.
 */
public final class InitializerClickListener implements View.OnClickListener {
    public final QuickInputWindowInitializer initializer;
    public final byte kind;

    public InitializerClickListener(QuickInputWindowInitializer initializer, byte kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.initializer.dispatcherH.perform();
                return;
            case 1:
                this.initializer.dispatcherI.perform();
                return;
            case 2:
                this.initializer.callbackK.perform();
                return;
            default:
                this.initializer.callbackL.perform();
                return;
        }
    }
}
