/*
 * Value pairing a result code with a non-null Surface, with equality on both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;

    public final Surface surface;

    public SurfaceResult(int i, Surface surface) {
        // The code is stored as a byte, so values above 127 wrap: 200 is kept and printed as -56.
        this.resultCode = (byte) i;
        if (surface == null) {
            TransportRegistrarFactory.throwNullArgument("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult surfaceResult = (SurfaceResult) obj;
            if (this.resultCode == surfaceResult.resultCode && this.surface.equals(surfaceResult.surface)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash: the code is mixed with 1000003, then XORed with the surface
        // hash, so equal results hash alike.
        return this.surface.hashCode() ^ ((this.resultCode ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + ((int) this.resultCode) + ", surface=" + this.surface + "}";
    }
}
