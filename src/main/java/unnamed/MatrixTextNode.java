/*
 * A node labelled "text" that keeps the last matrix applied, replacing earlier ones.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTextNode extends CategoryLists implements MatrixTransformable {
	public Matrix matrix;

	@Override
	public final String getLabel() {
		return "text";
	}

	@Override
	public final void applyMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
