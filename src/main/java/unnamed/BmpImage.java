package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** A BMP file given to Glide as its model (ClipboardRepository.resolveImageData), like TiffImage. */
public final class BmpImage implements ImagePath {
    public final String path;

    public BmpImage(String path) {
        this.path = Objects.requireNonNull(path);
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BmpImage)) return false;
        return Intrinsics.areEqual(this.path, ((BmpImage) obj).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return "BmpImage(path=" + this.path + ")";
    }
}
