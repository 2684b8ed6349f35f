/*
 * Tracks a 2D point and a direction vector. rotate turns both about the origin, advance steps the
 * point sideways to the direction, and scale and translate adjust coordinates in place. The
 * defaults are the origin and direction (1, 0), which reset restores.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class RotationTransform {
    public final float[] direction;
    public final Matrix matrix;
    public final float[] points;

    public RotationTransform() {
        super();
        this.points = new float[2];
        this.direction = new float[2];
        this.direction[0] = 1f;
        this.matrix = new Matrix();
    }

    public RotationTransform(float[] points, float[] direction) {
        super();
        this.points = new float[2];
        this.direction = new float[2];
        // Copies only the first two entries of each array, so later changes to the caller's arrays
        // do not reach this object.
        System.arraycopy(points, 0, this.points, 0, 2);
        System.arraycopy(direction, 0, this.direction, 0, 2);
        this.matrix = new Matrix();
    }

    // Moves the point perpendicular to the direction vector.
    public final void advance(float distance) {
        float[] direction = this.direction;
        double step = ((double) distance);
        // Adds a quarter turn to the direction's angle: direction (1, 0) gives 90 degrees, so
        // advance(2) moves the point from (0, 0) to about (0, 2).
        float angle = ((float) (Math.atan2(((double) direction[1]), ((double) direction[0])) + 1.57079632679489661923));
        float[] points = this.points;
        points[0] = ((float) (((double) points[0]) + Math.cos(((double) angle)) * step));
        points[1] = ((float) (((double) points[1]) + Math.sin(((double) angle)) * step));
    }

    public final void reset() {
        Arrays.fill(this.points, 0f);
        Arrays.fill(this.direction, 0f);
        this.direction[0] = 1f;
        this.matrix.reset();
    }

    public final void rotate(float degrees) {
        Matrix matrix = this.matrix;
        matrix.reset();
        // Rotates about the origin: rotate(90) maps direction (1, 0) to (0, 1) and point (3, 0) to
        // (0, 3).
        matrix.setRotate(degrees);
        matrix.mapPoints(this.points);
        matrix.mapPoints(this.direction);
    }

    public final void scale(float factor) {
        float[] values = this.points;
        // Only y components change: scale(2) turns point (1, 3) into (1, 6).
        values[0] *= 1f;
        values[1] *= factor;
        values = this.direction;
        values[0] *= 1f;
        values[1] *= factor;
    }

    public final void translate(float offset) {
        float[] points = this.points;
        points[0] += offset;
        points[1] += 0f;
    }
}
