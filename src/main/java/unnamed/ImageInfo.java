/*
 * Describes an image's crop, numeric format and its name, plane points and rotation.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface ImageInfo {
    Rect getCropRect();

    int getFormat();

    String getFormatName();

    Point[] getPlanes();

    int getRotation();
}
