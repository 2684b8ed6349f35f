/*
 * A named image element with four dimension specs and a transform matrix. Its type string is
 * "image", and applyMatrix keeps the caller's Matrix object itself.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends AbstractSyncTask implements MatrixTransformable {
    public String name;
    public DimensionSpec start;
    public DimensionSpec control1;
    public DimensionSpec control2;
    public DimensionSpec end;
    public Matrix transform;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getType() {
        return "image";
    }
}
