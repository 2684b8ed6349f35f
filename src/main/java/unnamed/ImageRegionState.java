/*
 * Holds region state tied to its PreviewTransform owner, plus a crop rectangle that stays null
 * until something assigns it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ImageRegionState extends RegionBase {

   public final PreviewTransform owner;
   public Rect cropRect;

   static {
      new PointF(2.0F, 2.0F);
   }

   public ImageRegionState(PreviewTransform owner) {
      this.owner = owner;
      this.cropRect = null;
   }
}
