/*
 * Holds one path command as a type character plus its float arguments, and turns an elliptical arc
 * into cubic Bezier curves appended to an android.graphics.Path. arcToBezier maps both endpoints
 * into a rotated, radius-scaled frame where the ellipse is a unit circle, finds the center there,
 * then walks the sweep in equal steps and emits one cubicTo per step in the original coordinates.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public final class PathDataNode {
    public final float[] params;
    public char type;

    /**
     * Stores the given array itself, so later writes to it by the caller show up in params.
     */
    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Appends an elliptical arc from (startX, startY) to (endX, endY) to the path,
     * approximated by cubic Bezier segments.
     */
    public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX,
            float radiusY, float rotation, boolean largeArc, boolean sweep) {
        double thetaRad = Math.toRadians(rotation);
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double x0 = startX;
        double y0 = startY;
        double rx = radiusX;
        // Rotating by minus the rotation and dividing by each radius puts both endpoints in a
        // frame where the ellipse is a unit circle.
        double x0p = (y0 * sinTheta + x0 * cosTheta) / rx;
        double ry = radiusY;
        double y0p = (y0 * cosTheta + -startX * sinTheta) / ry;
        double y1 = endY;
        double x1p = (y1 * sinTheta + endX * cosTheta) / rx;
        double y1p = (y1 * cosTheta + -endX * sinTheta) / ry;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distSq = dy * dy + dx * dx;
        if (distSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // A chord on a unit circle can be at most 2 long, so disc goes negative once distSq
        // exceeds 4; disc times distSq is the squared distance from the chord midpoint to the
        // center.
        double disc = 1.0 / distSq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSq);
            // Scale the radii up so that the arc can span both points
            float adjust = (float) (Math.sqrt(distSq) / 1.99999);
            // With distSq 16, adjust is about 2.00001, so the retry sees distSq near 3.99996 and
            // disc just above zero.
            arcToBezier(path, startX, startY, endX, endY, radiusX * adjust, adjust * radiusY, rotation, largeArc,
                    sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // The center lies on one side of the chord or the other, and this choice picks which of
        // the two possible arcs is drawn.
        if (largeArc == sweep) {
            cx = midX - sdy;
            cy = midY + sdx;
        } else {
            cx = midX + sdy;
            cy = midY - sdx;
        }
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - eta0;
        // Forces the angle's sign to match the sweep flag: with sweep true and an angle of -pi/2,
        // the result is 3pi/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCx = cx * rx;
        double scaledCy = cy * ry;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // Uses one segment per quarter turn or part of one, so a sweep of pi gives 4 segments of
        // pi/4 each.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRot = Math.cos(thetaRad);
        double sinRot = Math.sin(thetaRad);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negRx = -rx;
        double negRxCos = negRx * cosRot;
        double rySin = ry * sinRot;
        double derivX = negRxCos * sinEta - rySin * cosEta;
        double negRxSin = negRx * sinRot;
        double ryCos = ry * cosRot;
        double anglePerSegment = sweepAngle / segments;
        double derivY = cosEta * ryCos + sinEta * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double eta1 = eta0 + anglePerSegment;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            double endPointX = rx * cosRot * cosEta1 + centerX - rySin * sinEta1;
            double endPointY = ryCos * sinEta1 + (rx * sinRot * cosEta1 + centerY);
            double endDerivX = negRxCos * sinEta1 - rySin * cosEta1;
            double endDerivY = cosEta1 * ryCos + sinEta1 * negRxSin;
            double delta = eta1 - eta0;
            double tanHalf = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangents into control-point offsets for a segment spanning delta
            // radians.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                    (float) (endPointX - alpha * endDerivX), (float) (endPointY - alpha * endDerivY),
                    (float) endPointX, (float) endPointY);
            segment++;
            // The end point and tangent carry over as the next segment's start, so the segments
            // join smoothly.
            y0 = endPointY;
            eta0 = eta1;
            derivY = endDerivY;
            x0 = endPointX;
            derivX = endDerivX;
        }
    }

    /**
     * Copies the type and makes a fresh params array, so changing the copy's arguments leaves the
     * source node untouched.
     */
    public PathDataNode(PathDataNode pathDataNode) {
        this.type = pathDataNode.type;
        float[] source = pathDataNode.params;
        this.params = Arrays.copyOf(source, source.length);
    }
}
