/*
 * Edits a texture transform matrix in place with android.opengl.Matrix, wrapping each change in
 * opposite translations.
 */
package unnamed;

import android.opengl.Matrix;

public abstract class TextureMatrices {
    // Rotates around the texture center.
    public static void rotateTexture(float[] matrix, float angle) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    // Flips vertically around the texture center.
    public static void flipTexture(float[] matrix) {
        // The calls post-multiply, so coordinates see the last translation first. For example, v =
        // 0.25 moves to -0.25, flips to 0.25, then ends at 0.75, while u is unchanged.
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }
}
