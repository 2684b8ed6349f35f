/*
 * Consumer that stores a Boolean on a PanelBackdropBlur as crossWindowBlurEnabled, then calls
 * updateBlur so the new flag is applied straight away.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagConsumer implements Consumer {
    public final PanelBackdropBlur blur;

    public FlagConsumer(PanelBackdropBlur panelBackdropBlur) {
        this.blur = panelBackdropBlur;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // getClass makes a null value fail with a NullPointerException before it is unboxed.
        bool.getClass();
        boolean flag = bool.booleanValue();
        PanelBackdropBlur card = this.blur;
        card.crossWindowBlurEnabled = flag;
        card.updateBlur();
    }
}
