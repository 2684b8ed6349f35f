package unnamed;

import android.view.View;

import app.welrizo.v1.bean.OverlayBanner;
import kotlin.jvm.functions.Function1;

public final class OverlayEntry {
    public final View root;
    public final Function1 rebind;
    public OverlayBanner banner;
    public Runnable dismissRunnable;

    public OverlayEntry(View view, Function1 rebind, OverlayBanner overlayBanner) {
        this.root = view;
        this.rebind = rebind;
        this.banner = overlayBanner;
        this.dismissRunnable = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayEntry)) {
            return false;
        }
        OverlayEntry overlayEntry = (OverlayEntry) obj;
        return this.root.equals(overlayEntry.root) && this.rebind.equals(overlayEntry.rebind) && this.banner.equals(overlayEntry.banner) && ViewDragCallback.areEqual(this.dismissRunnable, overlayEntry.dismissRunnable);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.banner.hashCode() + ((this.rebind.hashCode() + (this.root.hashCode() * 31)) * 31)) * 31;
        Runnable runnable = this.dismissRunnable;
        return hashCode + (runnable == null ? 0 : runnable.hashCode());
    }

    @Override
    public final String toString() {
        return "Entry(root=" + this.root + ", rebind=" + this.rebind + ", banner=" + this.banner + ", dismissRunnable=" + this.dismissRunnable + ")";
    }
}
