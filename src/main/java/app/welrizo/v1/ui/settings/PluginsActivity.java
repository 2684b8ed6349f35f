/*
 * Lists plugins and drives their install, uninstall, downgrade and approval flows. The constructor
 * sets up the binding delegate, a row adapter with click and menu callbacks, and an install
 * launcher. onViewCreated builds the approval dialog around the view model's confirm, dismiss and
 * downgrade actions, attaches the list and button handlers, launches a collector coroutine and, on
 * first creation only, starts any install named in the launch intent. onNewIntent handles install
 * extras again for intents that reach the running activity. updateDialog matches a nullable dialog
 * to a show flag, and onDestroy dismisses every dialog after clearing its dismiss listener.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.InstallLink;


import unnamed.Action;
import unnamed.ActionDispatcher;
import unnamed.ItemListAdapter;
import unnamed.AppDialog;
import unnamed.ClipPreviewActionHandler;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.ListBaseActivity;
import unnamed.HostStatus;
import unnamed.MixedRowAdapter;
import unnamed.PluginApprovalDialog;
import unnamed.PluginInstallBinding;
import unnamed.PluginItemClickHandler;
import unnamed.PluginTaskRunner;
import unnamed.PluginsActivityCollector;
import unnamed.PluginImporter;
import unnamed.PluginKitHolder;
import unnamed.ReflectionSupport;
import unnamed.ResultParser;
import unnamed.SeekableDataInput;
import unnamed.StartupSequence;
import unnamed.StringCallback;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ActionHandler;
import unnamed.TypedAdapter;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class PluginsActivity extends ListBaseActivity<PluginImporter> {
   public static final SeekableDataInput[] delegatedProperties;
   public static final TypedAdapter listFactory;
   public PluginApprovalDialog approvalDialog;
   public AppDialog installDialog;
   public AppDialog uninstallDialog;
   public AppDialog downgradeDialog;
   public final ViewResolver viewBindingDelegate;
   public Action dialogFactory;
   public final MixedRowAdapter adapter;
   public final ActivityResultLauncher installLauncher;

   public PluginsActivity() {
      this.viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte)16), (byte)0);
      this.dialogFactory = (Action)(new PluginTaskRunner((byte)13));
      this.adapter = new MixedRowAdapter(new StringCallback(this, (byte)6), new ClipPreviewActionHandler(2, (Object)this, PluginsActivity.class, "showMenu", "showMenu(Landroid/view/View;Lapp/welrizo/v1/ui/settings/plugins/PluginRowUi;)V", 0, (byte)6));
      ResultParser contract = new ResultParser((byte)2);
      // Registered in the constructor, as the Activity Result API requires; the same handler class
      // also serves row clicks in onViewCreated.
      this.installLauncher = (ActivityResultLauncher)this.registerLauncher(new PluginItemClickHandler(this), contract);
   }

   /**
    * Callers must store the result. With shouldShow false and old set, old is dismissed and null
    * comes back; with true and null, the factory builds one; with true and old set, old is reused
    * and the factory is not called.
    */
   public static AppDialog updateDialog(AppDialog old, boolean shouldShow, Action factory) {
      if (!shouldShow) {
         if (old != null) {
            // The listener is removed first so that this dismissal does not fire the dismiss
            // callback.
            old.setOnDismissListener(null);
            old.dismiss();
         }

         return null;
      } else {
         return old == null ? (AppDialog)factory.execute() : old;
      }
   }

   @Override
   public final void onViewCreated(Bundle savedInstanceState) {
      super.onViewCreated(savedInstanceState);
      this.approvalDialog = new PluginApprovalDialog(this, new ActionHandler(0, this.getViewModel(), PluginImporter.class, "confirmApproval", "confirmApproval()V", 0, (byte)21), new ActionHandler(0, this.getViewModel(), PluginImporter.class, "dismissApproval", "dismissApproval()V", 0, (byte)22), new ActionDispatcher(1, this.getViewModel(), PluginImporter.class, "setAllowDowngrade", "setAllowDowngrade(Z)V", 0, (byte)23));
      this.getViews().recyclerView.setLayoutManager(new LinearLayoutManager(this));
      RecyclerView recyclerView = this.getViews().recyclerView;
      ItemListAdapter rowAdapter = this.adapter;
      recyclerView.setAdapter(rowAdapter);
      // Row clicks are set on the adapter after it is attached, using the same handler class as
      // the install launcher.
      rowAdapter.onItemClick = new PluginItemClickHandler(this);
      ViewUtils.setThrottledClickListener(this.getViews().content, 500L, new StringCallback(this, (byte)2));
      ViewUtils.setThrottledClickListener(this.getViews().installButton, 500L, new StringCallback(this, (byte)3));
      ViewUtils.setThrottledClickListener(this.getViews().uninstallButton, 500L, new StringCallback(this, (byte)4));
      ViewUtils.setThrottledClickListener(this.getViews().refreshButton, 500L, new StringCallback(this, (byte)5));
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginsActivityCollector(this, null, (byte)2), 3);
      // Skipped when state is being restored, so a recreated activity does not start the same
      // install again.
      if (savedInstanceState == null) {
         Intent intent = this.getIntent();
         intent.getClass();
         this.handleInstallIntent(intent);
      }

   }

   @Override
   public final View getFocusTarget() {
      return this.getViews().root;
   }

   @Override
   public final boolean usesEdgeToEdge() {
      return true;
   }

   @Override
   public final View getContentView() {
      return this.getViews().content;
   }

   public final PluginInstallBinding getViews() {
      SeekableDataInput property = delegatedProperties[0];
      Object binding = this.viewBindingDelegate.getValue(this, property);
      binding.getClass();
      return (PluginInstallBinding)binding;
   }

   public final void handleInstallIntent(Intent intent) {
      // The extras are read, then removed from the intent, so a later call on the same intent
      // finds none. An install starts when id or slug is present; a version alone starts nothing.
      String id = intent.getStringExtra("install_id");
      String slug = intent.getStringExtra("install_slug");
      String version = intent.getStringExtra("install_version");
      intent.removeExtra("install_id");
      intent.removeExtra("install_slug");
      intent.removeExtra("install_version");
      if (id != null || slug != null) {
         this.getViewModel().startInstall(new InstallLink(id, slug, version), (PluginKitHolder)null);
      }

   }

   @Override
   public final void onDestroy() {
      PluginApprovalDialog approval = this.approvalDialog;
      if (approval == null) {
         // Reached if the activity is destroyed before onViewCreated has set approvalDialog.
         ViewDragCallback.throwUninitialized("approvalDialog");
         throw null;
      } else {
         // The listener is cleared before dismissing, and the dialog and request are dropped so
         // the approval helper keeps no reference to them.
         Dialog dialog = approval.dialog;
         if (dialog != null) {
            dialog.setOnDismissListener(null);
         }

         Dialog shownDialog = approval.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }

         approval.dialog = null;
         approval.request = null;

         // Dialogs that were never created are null and are skipped.
         for (AppDialog appDialog : CollectionUtilsKt.listOfArray(new AppDialog[]{this.installDialog, this.uninstallDialog, this.downgradeDialog})) {
            if (appDialog != null) {
               appDialog.setOnDismissListener(null);
               appDialog.dismiss();
            }
         }

         super.onDestroy();
      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      intent.getClass();
      super.onNewIntent(intent);
      // Replaces the stored intent so later getIntent calls see the new one before its install
      // extras are handled.
      this.setIntent(intent);
      this.handleInstallIntent(intent);
   }

   @Override
   public final void onStart() {
      super.onStart();
      PluginImporter viewModel = this.getViewModel();
      // The startup sequence runs only while the host is still INITIAL, so later onStart calls
      // after startup has moved on launch nothing.
      if (viewModel.uiState.getValue().host == HostStatus.INITIAL) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartupSequence(viewModel, null, (byte)2), 3);
      }

   }

   static {
      // Describes the mViewBinding getter; it is the only entry in delegatedProperties, which
      // getViews reads.
      SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(PluginsActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityPluginsBinding;", 0);
      ReflectionSupport.factory.getClass();
      delegatedProperties = new SeekableDataInput[]{reference};
      listFactory = new TypedAdapter((byte)22);
   }
}
