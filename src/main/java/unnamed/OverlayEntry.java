/*
 * Value record for one overlay view: its root, an optional rebind function, the banner it shows, a
 * pending dismiss runnable and an id. equals compares all five fields, and hashCode uses every
 * field except id.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.bean.OverlayBanner;
import app.welrizo.v1.ui.clips.overlay.SyncOverlayBannerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayEntry {
    public String id;
    /**
     * Must be non-null, because equals and hashCode call root's methods directly.
     */
    public final View root;
    public final Function1 rebind;
    public OverlayBanner banner;
    /**
     * Starts null. id, banner and dismissRunnable stay mutable, and changing banner or
     * dismissRunnable alters hashCode, so change an entry only while it is outside a hashed
     * collection.
     */
    public Runnable dismissRunnable;

    public OverlayEntry(View view, Function1 rebind, OverlayBanner overlayBanner) {
        this.root = view;
        this.rebind = rebind;
        this.banner = overlayBanner;
        this.dismissRunnable = null;
    }

    /** A banner of the clips page's overlay stack, known by its id. */
    public OverlayEntry(String id, SyncOverlayBannerView view) {
        this(view, null, null);
        this.id = id;
    }

    /**
     * Casts root, so an entry built with the first constructor around any other kind of View
     * throws ClassCastException here.
     */
    public final SyncOverlayBannerView getBannerView() {
        return (SyncOverlayBannerView) root;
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
        return Intrinsics.areEqual(this.id, overlayEntry.id) && this.root.equals(overlayEntry.root) && Intrinsics.areEqual(this.rebind, overlayEntry.rebind) && Intrinsics.areEqual(this.banner, overlayEntry.banner) && Intrinsics.areEqual(this.dismissRunnable, overlayEntry.dismissRunnable);
    }

    @Override
    public final int hashCode() {
        // Leaving id out still keeps the contract, because equal entries hash alike. Example: with
        // rebind, banner and dismissRunnable all null, the result is root.hashCode() × 29791 (31
        // cubed).
        int hashCode = ((this.banner == null ? 0 : this.banner.hashCode()) + (((this.rebind == null ? 0 : this.rebind.hashCode()) + (this.root.hashCode() * 31)) * 31)) * 31;
        Runnable runnable = this.dismissRunnable;
        return hashCode + (runnable == null ? 0 : runnable.hashCode());
    }

    @Override
    public final String toString() {
        return "Entry(id=" + this.id + ", root=" + this.root + ", rebind=" + this.rebind + ", banner=" + this.banner + ", dismissRunnable=" + this.dismissRunnable + ")";
    }
}
