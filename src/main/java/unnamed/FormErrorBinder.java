/*
 * Fills a form layout with status cards for a plugin: error cards first, then warning cards, then
 * a section built from the plugin's items.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.ui.form.PluginFormViews;

import kotlin.Unit;

public final class FormErrorBinder implements BinaryFunction {
   public final PluginDetails state;
   public final boolean showDetails;
   public final PluginApprovalDialog actions;

   public FormErrorBinder(PluginDetails state, boolean showDetails, PluginApprovalDialog actions) {
      this.state = state;
      this.showDetails = showDetails;
      this.actions = actions;
   }

   /**
    * Casts its arguments to the layout and the Context. The order of appends is the order on
    * screen: an error card when there are errors, another when hasUninstall is set, a warning card
    * for the optional warning, one warning card per note, and finally the items section. Returns
    * Unit.
    */
   @Override
   public final Object invoke(Object container, Object ctx) {
      LinearLayout layout = (LinearLayout)container;
      Context context = (Context)ctx;
      PluginDetails state = this.state;
      boolean noErrors = state.errors.isEmpty();
      BannerLevel error = BannerLevel.ERROR;
      if (!noErrors) {
         PluginFormViews.addCard(layout, error, 12, new PermissionSection(context, state, (byte) 2));
      }

      if (state.hasUninstall) {
         PluginFormViews.addCard(layout, error, 12, new CardBodyFactory(context, (byte) 2));
      }

      String warning = state.warning;
      BannerLevel warningLevel = BannerLevel.WARNING;
      if (warning != null) {
         PluginFormViews.addCard(layout, warningLevel, 12,
               new PluginWarningCard(context, warning, state, this.showDetails, this.actions));
      }

      for (String note : state.notes) {
         PluginFormViews.addCard(layout, warningLevel, 12, new ViewActionCallback(context, note, (byte) 28));
      }

      PluginFormViews.addWarningSection(layout, context, state.items, state.full);
      return Unit.INSTANCE;
   }
}
