/*
 * Shows the settings of one plugin, with the plugin_id and advanced extras set by
 * pluginSettingsIntent. The constructor registers three result launchers, each with its own result
 * handler. onViewCreated builds a form adapter that sends row edits to the view model and list
 * taps to openList, then launches coroutines in the lifecycle scope, one of them only on the
 * non-advanced page. onRestart starts a refresh in the view model's scope.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.content.Context;
import android.content.Intent;

import app.welrizo.v1.R;

import unnamed.ActionDispatcher;
import unnamed.ClipRequest2;
import unnamed.ConfigEntry;
import unnamed.CoroutineLauncher;
import unnamed.InjectableActivity3;
import unnamed.PluginSettingsCoroutine;
import unnamed.PluginSettingsRefs;
import unnamed.PluginSettingsResultHandler;
import unnamed.PluginSetupViewModel;
import unnamed.RefreshStorePurchaseRef;
import unnamed.ResultParser;

public final class PluginSettingsActivity extends InjectableActivity3<PluginSetupViewModel> {
   public static final int DEFAULT_MODE;
   public boolean restoredState;
   public PluginSettingsRefs formAdapter;
   /**
    * The launchers are registered in the constructor because the Activity Result API throws if
    * registration happens once the activity is STARTED.
    */
   public final ActivityResultLauncher editLauncher;
   public final ActivityResultLauncher listLauncher;
   public final ActivityResultLauncher advancedLauncher;
   public ClipRequest2 optionsDialogHelper;
   public ConfigEntry errorHandler;

   public PluginSettingsActivity() {
      // Each launcher gets its own contract object and its own handler variant, 0, 1 and 2 in
      // order.
      ResultParser contract = new ResultParser((byte)5);
      this.editLauncher = (ActivityResultLauncher)this.registerLauncher(new PluginSettingsResultHandler(this, (byte)0), contract);
      contract = new ResultParser((byte)5);
      this.listLauncher = (ActivityResultLauncher)this.registerLauncher(new PluginSettingsResultHandler(this, (byte)1), contract);
      contract = new ResultParser((byte)5);
      this.advancedLauncher = (ActivityResultLauncher)this.registerLauncher(new PluginSettingsResultHandler(this, (byte)2), contract);
   }

   @Override
   public final void onViewCreated(Bundle savedInstanceState) {
      super.onViewCreated(savedInstanceState);
      // Row edits go to the view model's edited method, and list opens go to this activity's
      // openList.
      this.formAdapter = new PluginSettingsRefs(this, new ActionDispatcher(1, this.getViewModel(), PluginSetupViewModel.class, "edited", "edited(Lapp/welrizo/v1/ui/form/FormRow;)V", 0, (byte)21), new ActionDispatcher(1, (Object)this, PluginSettingsActivity.class, "openList", "openList(Lapp/welrizo/v1/ui/form/FormRow;)V", 0, (byte)22));
      this.getBinding().formView.setAdvancedTitle(R.string.plugin_settings_optional);
      // A missing extra counts as false, so the variant-0 coroutine runs on the main page only,
      // while the variant-3 coroutine runs on both pages.
      if (!this.getIntent().getBooleanExtra("advanced", false)) {
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginSettingsCoroutine(this, null, (byte)0), 3);
      }

      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginSettingsCoroutine(this, null, (byte)3), 3);
   }

   @Override
   public final String getTitleText() {
      String title;
      // The same advanced extra as onViewCreated picks the title, so the title and the launched
      // coroutines always match.
      if (this.getIntent().getBooleanExtra("advanced", false)) {
         title = this.getString(R.string.form_advanced_settings);
      } else {
         title = this.getString(R.string.plugin_settings_title);
      }

      title.getClass();
      return title;
   }

   @Override
   public final void onRestart() {
      super.onRestart();
      PluginSetupViewModel viewModel = this.getViewModel();
      // Runs on each return from the stopped state; the view model scope outlives the activity, so
      // the work is not cancelled by recreation.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshStorePurchaseRef(viewModel, null, null, (byte)5), 3);
   }

   /** Opens the settings of one plugin; advanced opens its optional settings page instead. */
   public static Intent pluginSettingsIntent(Context context, String pluginId, boolean advanced) {
      Intent intent = new Intent(context, PluginSettingsActivity.class);
      intent.putExtra("plugin_id", pluginId);
      intent.putExtra("advanced", advanced);
      return intent;
   }

   static {
      DEFAULT_MODE = 0;
   }
}
