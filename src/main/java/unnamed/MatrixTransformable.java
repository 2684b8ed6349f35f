package unnamed;

import android.graphics.Matrix;

/**
 * Receives a transformation matrix.
 */
public interface MatrixTransformable
{
    void applyMatrix(Matrix matrix);
}
