/*
 * A Runnable that holds a banner overlay layer and a banner, and on run applies one of two static
 * BannerOverlayLayer actions to that pair, chosen by the mode byte.
 */
package unnamed;

import app.welrizo.v1.bean.OverlayBanner;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;

public final class BannerOverlayTask implements Runnable {
    public final BannerOverlayLayer layer;
    public final byte mode;
    public final OverlayBanner banner;
    
    public BannerOverlayTask(BannerOverlayLayer layer, OverlayBanner banner, byte mode) {
        this.mode = mode;
        this.layer = layer;
        this.banner = banner;
    }
    
    @Override
    public final void run() {
        BannerOverlayLayer bannerOverlayLayer = layer;
        OverlayBanner overlayBanner = banner;
        // Mode 0 dismisses the banner. Every other mode value hides it.
        switch (mode) {
            case 0: {
                BannerOverlayLayer.dismissBanner(bannerOverlayLayer, overlayBanner);
                return;
            }
            default: {
                BannerOverlayLayer.hideBanner(bannerOverlayLayer, overlayBanner);
                return;
            }
        }
    }
    
}
