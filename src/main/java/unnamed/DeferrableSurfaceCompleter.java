/*
 * Gives a DeferrableSurface its completer handle when a completer-backed future is built for it,
 * and returns a label naming the surface. The kind byte picks the field: 0 stores the handle as
 * the termination completer, and any other value stores it as the close completer.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements CompleterResolver {
    public final byte kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCompleter(DeferrableSurface deferrableSurface, byte kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override // unnamed.CompleterResolver
    public final Object visit(CompleterHandle completerHandle) {
        byte kind = this.kind;
        DeferrableSurface deferrableSurface = this.surface;
        switch (kind) {
            case 0:
                // The handle is written while holding mLock, so the write is ordered with any
                // other code that reads or changes these completer fields under the same lock.
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mTerminationCompleter = completerHandle;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mCloseCompleter = completerHandle;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
        }
    }
}
