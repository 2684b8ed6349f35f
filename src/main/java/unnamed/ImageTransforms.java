package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageTransforms {

  /**
   * Centered on the origin, so rotating it by a multiple of 90 degrees maps it onto itself before
   * it is stretched to the target.
   */
  public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

  /**
   * Creates the transform matrix that maps the source rect to the target rect, rotating and
   * optionally mirroring on the way.
   *
   * @param sourceRectF the source coordinates where the crop update comes from
   * @param targetRectF the target coordinates where the crop update goes to
   * @param rotationDegrees the rotation needed to transform the source rect to target rect
   * @param mirroring whether the source rect should be mirrored
   */
  public static Matrix getTransformMatrix(
          RectF sourceRectF, RectF targetRectF, int rotationDegrees, boolean mirroring) {
    // Map source rect to a unit rect as the base transformation.
    Matrix sourceToUnitTransform = new Matrix();
    // FILL scales x and y independently, so the source corners land exactly on (-1, -1) and (1, 1)
    // whatever the source aspect ratio.
    sourceToUnitTransform.setRectToRect(sourceRectF, UNIT_RECT, Matrix.ScaleToFit.FILL);

    // Rotate and mirror the unit rect.
    sourceToUnitTransform.postRotate(rotationDegrees);
    // Post operations apply after the rotation, so the mirror flips x in the already rotated unit
    // space.
    if (mirroring) {
      sourceToUnitTransform.postScale(-1, 1);
    }

    // Map from the unit rect to the target rect.
    Matrix unitToTargetTransform = new Matrix();
    unitToTargetTransform.setRectToRect(UNIT_RECT, targetRectF, Matrix.ScaleToFit.FILL);
    // Appended last so the unit-to-target mapping runs after the rotation and mirroring.
    sourceToUnitTransform.postConcat(unitToTargetTransform);

    return sourceToUnitTransform;
  }

  /**
   * Gets the rotation angle of the matrix in degrees. The returned value is in the [0, 360) range.
   */
  public static int getRotationDegrees(Matrix matrix) {
    float[] unitVector = new float[9];
    matrix.getValues(unitVector);
    // Angle of the mapped x axis; a 90 degree rotation gives skewY 1 and scaleX 0, so atan2
    // returns pi/2.
    double angleRad = Math.atan2(unitVector[Matrix.MSKEW_Y], unitVector[Matrix.MSCALE_X]);
    // Radians to degrees.
    return normalizeDegrees((int) Math.round(angleRad * 57.29577951308232));
  }

  /**
   * Whether the rotations is 90 or 270 degrees.
   *
   * @param rotationDegrees one of 0, 90, 180, 270.
   */
  public static boolean isRotated90Or270(int rotationDegrees) {
    if (rotationDegrees == 90 || rotationDegrees == 270) {
      return true;
    }
    // Anything other than 0, 90, 180 or 270 goes to WindowHelper.illegalArgument, so normalize
    // before calling.
    if (rotationDegrees != 0 && rotationDegrees != 180) {
      WindowHelper.throwIllegalArgument(
              SharedHelpers.concatIntAndString(rotationDegrees, "Invalid rotation degrees: "));
    }
    return false;
  }

  /**
   * Checks whether the aspect-ratio range of the source size overlaps the one of the view size,
   * allowing for one pixel of rounding in each dimension. If {@code isSourceExact} is set, the
   * source aspect ratio is taken without rounding.
   */
  public static boolean isAspectRatioCompatible(
          Size sourceSize, boolean isSourceExact, Size viewSize) {
    float sourceAspectRatioMin;
    float sourceAspectRatioMax;

    if (isSourceExact) {
      sourceAspectRatioMax =
              (float) sourceSize.getWidth() / sourceSize.getHeight();
      sourceAspectRatioMin = sourceAspectRatioMax;
    } else {
      // Widens the ratio by one pixel each way; 1920x1080 gives about 1.775 to 1.780.
      sourceAspectRatioMin =
              (sourceSize.getWidth() - 1.0f) / (sourceSize.getHeight() + 1.0f);
      sourceAspectRatioMax =
              (sourceSize.getWidth() + 1.0f) / (sourceSize.getHeight() - 1.0f);
    }

    float viewAspectRatioMin =
            (viewSize.getWidth() - 1.0f) / (viewSize.getHeight() + 1.0f);
    float viewAspectRatioMax =
            (viewSize.getWidth() + 1.0f) / (viewSize.getHeight() - 1.0f);

    // The ranges of input and view aspect ratios should overlap.
    return sourceAspectRatioMax >= viewAspectRatioMin
            && viewAspectRatioMax >= sourceAspectRatioMin;
  }

  /**
   * Whether the signed angle from the mapped (0, 1) vector to the mapped (1, 0) vector is
   * positive.
   */
  public static boolean hasPositiveOrientation(Matrix transform) {
    float[] mapped = {0, 1, 1, 0};
    // mapVectors ignores translation, so only rotation, scale and mirroring count.
    transform.mapVectors(mapped);
    float vec0X = mapped[0];
    float vec0Y = mapped[1];
    float vec1X = mapped[2];
    float vec1Y = mapped[3];

    // Cross and dot products over the length product give the sine and cosine of the angle between
    // the mapped vectors. With the identity matrix the cross product is -1, the angle is -90 and
    // the result is false.
    double sin =
            (vec0X * vec1Y - vec0Y * vec1X) / (Math.sqrt(vec0X * vec0X + vec0Y * vec0Y) * Math.sqrt(
                    vec1X * vec1X + vec1Y * vec1Y));
    double cos = (vec0X * vec1X + vec0Y * vec1Y) / (Math.sqrt(vec0X * vec0X + vec0Y * vec0Y) * Math.sqrt(
            vec1X * vec1X + vec1Y * vec1Y));
    return (float) Math.toDegrees(Math.atan2(sin, cos)) > 0;
  }

  /** Converts {@link Rect} to {@link Size}. */
  public static Size toSize(Rect rect) {
    return new Size(rect.width(), rect.height());
  }

  /**
   * Rotates {@link Size} by the degrees specified.
   *
   * @param rotationDegrees the rotation degrees, which should be a multiple of 90.
   * @param size the size to rotate
   */
  public static Size rotateSize(int rotationDegrees, Size size) {
    Checks.check(
            rotationDegrees % 90 == 0, "Invalid rotation degrees: " + rotationDegrees);
    // Normalize rotation degrees before calling #isRotated90Or270 fun.
    if (isRotated90Or270(normalizeDegrees(rotationDegrees))) {
      return new Size(size.getHeight(), size.getWidth());
    }
    return size;
  }

  public static RectF toRectF(Size size) {
    return new RectF(0, 0, size.getWidth(), size.getHeight());
  }

  // Normalizes degrees into the [0, 360) range.
  public static int normalizeDegrees(int degrees) {
    // Java % keeps the sign of the dividend: -90 % 360 is -90, plus 360 is 270, and % 360 leaves
    // 270.
    return ((degrees % 360) + 360) % 360;
  }
}
