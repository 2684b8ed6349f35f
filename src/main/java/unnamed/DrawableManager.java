/*
 * Lazily created singleton that forwards drawable lookups and color filter creation to a
 * DrawableResourceManager. getInstance runs initialize on first use, which builds the resource
 * manager and gives it a ProviderFormState while holding the manager's lock; every static method
 * is synchronized on the class, so the instance is created once.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   public static final PorterDuff.Mode TINT_MODE;
   public static DrawableManager instance;
   public DrawableResourceManager resourceManager;

   public final synchronized Drawable getDrawable(final Context context, final int resId) {
      // resourceManager is set only in initialize, so call this on the instance returned by
      // getInstance.
      return this.resourceManager.getDrawable(context, resId);
   }

   public static synchronized PorterDuffColorFilter createColorFilter(final int color, final PorterDuff.Mode mode) {
      return DrawableResourceManager.createColorFilter(color, mode);
   }

   public static synchronized void initialize() {
      if (instance == null) {
         instance = new DrawableManager();
         instance.resourceManager = DrawableResourceManager.create();
         DrawableResourceManager manager = instance.resourceManager;
         ProviderFormState formState = new ProviderFormState((byte)1);
         synchronized (manager) {
            manager.formState = formState;
         }
      }

   }

   static {
      TINT_MODE = PorterDuff.Mode.SRC_IN;
   }

   public static synchronized DrawableManager getInstance() {
      if (instance == null) {
         initialize();
      }

      return instance;
   }
}
