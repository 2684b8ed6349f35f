/*
 * Click handler shared by two actions on the plugin detail screen, picked by the action byte.
 * Action 0 opens the options screen for the clicked item's key. Any other value stores that key as
 * the selection in the view model's state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginOptionsActivity;

public final class PluginClickListener implements View.OnClickListener {
   public final byte action;
   public final PluginDetailActivity activity;
   public final FunctionItem item;

   public PluginClickListener(PluginDetailActivity activity, FunctionItem item, byte action) {
      this.action = action;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      FunctionItem item = this.item;
      PluginDetailActivity activity = this.activity;
      // Only action 0 has its own branch; every other byte value takes the default branch.
      switch(action) {
      case 0: {
         CollectionOpenRuleManager ruleManager = PluginDetailActivity.ruleManager;
         PlatformBridge factory = PluginOptionsActivity.defaultFactory;
         String key = item.option.getKey();
         factory.getClass();
         // The item's key travels as the "key" extra, and the boolean defaults_only extra is
         // always true on this path.
         Intent intent = (new Intent(activity, PluginOptionsActivity.class)).putExtra("key", key).putExtra("defaults_only", true);
         activity.startActivity(intent);
         return;
      }
      default: {
         CollectionOpenRuleManager ruleManager = PluginDetailActivity.ruleManager;
         PluginViewModel viewModel = (PluginViewModel)activity.getViewModel();
         String key = item.option.getKey();
         // Each pass rebuilds the copy from the value just read, so concurrent changes to other
         // state fields are kept.
         StateHolder state = viewModel.state;
         Object value;
         // Retry until the selected key is stored without a concurrent update in between
         while (!state.compareAndSet(value = state.getValue(),
               PluginDetailState.copy((PluginDetailState)value, false, null, null, key, null, null, null, null, null, 1015))) {}
         return;
      }
      }
   }
}
