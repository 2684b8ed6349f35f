/*
 * Value wrapper around a non-null file path that implements ImagePath. Equality and hashing depend
 * on the path string alone.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TiffImage implements ImagePath {
    
    public final String path;

    public TiffImage(String path) {
        this.path = Objects.requireNonNull(path);
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (!(obj instanceof TiffImage)) return false;
        
        String otherPath = ((TiffImage) obj).path;

        return Intrinsics.areEqual(this.path, otherPath);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        // Wraps the stored path in TiffImage(path= and a closing parenthesis.
        return SharedHelpers.concatThree("TiffImage(path=", this.path, ")");
    }
}
