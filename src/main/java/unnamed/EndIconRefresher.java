/*
 * Refreshes the tooltip of one icon button on an EndIconOwner when run, using that button's
 * current content description as the text: caseId 0 targets the error icon and any other value
 * targets the end icon.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconRefresher implements Runnable {
    public final byte caseId;
    public final EndIconOwner owner;

    public EndIconRefresher(EndIconOwner endIconOwner, byte b) {
        this.caseId = b;
        this.owner = endIconOwner;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                CheckableImageButton errorIconView = this.owner.errorIconView;
                TextInputIconHelper.setTooltip(errorIconView, errorIconView.getContentDescription());
                return;
            }
            default: {
                CheckableImageButton endIconView = this.owner.endIconView;
                TextInputIconHelper.setTooltip(endIconView, endIconView.getContentDescription());
                return;
            }
        }
    }
}
