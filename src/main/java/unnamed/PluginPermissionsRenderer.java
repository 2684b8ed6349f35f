/*
 * Fills a LinearLayout with one titled group of plugin permission rows, acting as a Function1
 * whose argument is the layout and whose result is Unit. Kind 0 shows the sensitive group at ERROR
 * level from the helper's tintList, and every other kind shows the ordinary group at NORMAL level
 * from its target.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.PluginDetailActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PluginPermissionsRenderer implements Function1 {
   public final byte kind;
   public final PluginDetailActivity activity;
   public final CompoundButtonTintHelper permissions;

   public PluginPermissionsRenderer(PluginDetailActivity activity, CompoundButtonTintHelper permissions, byte kind) {
      this.kind = kind;
      this.activity = activity;
      this.permissions = permissions;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CompoundButtonTintHelper permissions = this.permissions;
      // The activity serves as the Context for both the string lookups and the row creation.
      Context context = this.activity;
      LinearLayout layout = (LinearLayout)arg;
      switch (kind) {
         case 0: {
            // These getClass calls throw a NullPointerException early if the layout or the
            // looked-up title is null.
            layout.getClass();
            String title = context.getString(R.string.plugin_permissions_sensitive);
            title.getClass();
            PluginFormViews.addStatusTitle(layout, title, BannerLevel.ERROR);
            PluginFormViews.addOptionalItemRows(layout, context, (List)permissions.tintList);
            return unit;
         }
         default: {
            layout.getClass();
            String title = context.getString(R.string.plugin_permissions_ordinary);
            title.getClass();
            PluginFormViews.addStatusTitle(layout, title, BannerLevel.NORMAL);
            PluginFormViews.addOptionalItemRows(layout, context, (List)permissions.target);
            return unit;
         }
      }
   }
}
