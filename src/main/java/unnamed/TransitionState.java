/*
 * A mutable holder of transition settings, covering visibility, label, title, duration, direction,
 * fullscreen, bounds and two enable flags, all read and written through public fields.
 */
package unnamed;

import android.graphics.Rect;

import app.welrizo.v1.bean.enums.AnimationDirection;

public final class TransitionState {

   public boolean visible;
   public String label;
   public String title;
   public int duration;
   public AnimationDirection direction;
   public boolean fullscreen;
   public Rect bounds;
   public boolean enabled;
   public boolean hardwareAccelerated;

   /**
    * Only these three fields get non-zero defaults: enabled and hardwareAccelerated start true,
    * and direction starts LEFT_TO_RIGHT. Every other field keeps false, 0 or null.
    */
   public TransitionState() {
      this.enabled = true;
      this.direction = AnimationDirection.LEFT_TO_RIGHT;
      this.hardwareAccelerated = true;
   }

}
