/*
 * Holds an open AssetFileDescriptor with a ResourceHandle and a path. duplicate() builds a second
 * descriptor by a Parcel round trip, and close() releases both the descriptor and the resource.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Parcel;

import java.io.Closeable;

public final class AssetDescriptorHandle implements Closeable {
    public final AssetFileDescriptor descriptor;
    public final ResourceHandle resource;
    public final String path;

    public AssetDescriptorHandle(AssetFileDescriptor descriptor, ResourceHandle resource, String path) {
        this.descriptor = descriptor;
        this.resource = resource;
        this.path = path;
    }

    /**
     * Writes the descriptor to a fresh Parcel and rewinds it to 0 so CREATOR reads from the start.
     * The result pairs the rebuilt descriptor with the same path but not the resource, and the
     * Parcel is recycled even if a step throws.
     */
    public final OpenedSource2 duplicate() {
        Parcel parcel = Parcel.obtain();
        try {
            descriptor.writeToParcel(parcel, 1);
            parcel.setDataPosition(0);
            Object obj = AssetFileDescriptor.CREATOR.createFromParcel(parcel);
            return new OpenedSource2((AssetFileDescriptor) obj, path);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void close() {
        // The nested finally closes the resource even when closing the descriptor throws; any
        // throwable is rethrown unchecked, so close() needs no throws clause.
        try {
            ResourceHandle resourceHandle = resource;
            try {
                descriptor.close();
            } finally {
                resourceHandle.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
