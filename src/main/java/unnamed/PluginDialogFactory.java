/*
 * Builds one of three plugin dialogs for a PluginsActivity from the matching part of a
 * PluginsUiState. Each dialog's buttons are bound by method name to the activity's view model, as
 * PluginImporter methods. A missing state part ends the call through
 * WindowHelper.throwIllegalState.
 */
package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.PluginsActivity;

public final class PluginDialogFactory implements Action {
   /**
    * Selects the dialog: 0 means uninstall, 1 means failure, and any other value means notice.
    */
   public final byte type;
   public final PluginsActivity activity;
   public final PluginsUiState viewModel;

   public PluginDialogFactory(PluginsUiState viewModel, PluginsActivity activity) {
      // This constructor takes no type, so its instances always build the uninstall dialog.
      this.type = 0;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   /**
    * Note that the parameter order here differs from the two-argument constructor.
    */
   public PluginDialogFactory(PluginsActivity activity, PluginsUiState viewModel, byte type) {
      this.type = type;
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      PluginsActivity factory;
      // Each branch reads its part of viewModel when invoke runs, not at construction, so that
      // part must be set before the dialog is requested. null is returned only if
      // throwIllegalState returns normally.
      switch (type) {
         case 0:
            factory = activity;
            PluginsUiState panel = viewModel;
            Object listFactory = PluginsActivity.listFactory;
            if (panel.uninstall != null) {
               // The purge-usage toggle is passed as a method reference to setPurgeUsage. Confirm
               // and dismiss call uninstall and dismissUninstall. getViewModel is called for each
               // binding at this point.
               return PluginFormViews.createUninstallDialog(
                  factory,
                  panel.uninstall.row,
                  panel.uninstall.summary,
                  panel.uninstall.purgeUsage,
                  new ActionDispatcher(1,
                     factory.getViewModel(),
                     PluginImporter.class,
                     "setPurgeUsage",
                     "setPurgeUsage(Z)V",
                     0, (byte) 24)::invoke,
                  new ActionHandler(0,
                     factory.getViewModel(),
                     PluginImporter.class,
                      "uninstall",
                     "uninstall()V",
                     0, (byte) 24),
                  new ActionHandler(0,
                     factory.getViewModel(),
                     PluginImporter.class,
                     "dismissUninstall",
                     "dismissUninstall()V",
                     0, (byte) 25)
               );
            }
            WindowHelper.throwIllegalState("Required value was null.");
            return null;
         case 1:
            factory = activity;
            panel = viewModel;
            listFactory = PluginsActivity.listFactory;
            if (panel.failure != null) {
               // Dismissing the dialog calls dismissFailure, and retrying calls retryRegistryLink
               // on the activity's view model.
               return PluginFormViews.createFailureDialog(
                  factory,
                  panel.failure,
                  new ActionHandler(0,
                     factory.getViewModel(),
                     PluginImporter.class,
                     "dismissFailure",
                     "dismissFailure()V",
                     0, (byte) 26),
                  new ActionHandler(0,
                     factory.getViewModel(),
                     PluginImporter.class,
                     "retryRegistryLink",
                     "retryRegistryLink()V",
                     0, (byte) 27)
               );
            }
            WindowHelper.throwIllegalState("Required value was null.");
            return null;
         default:
            factory = activity;
            panel = viewModel;
            listFactory = PluginsActivity.listFactory;
            if (panel.notice != null) {
               // Two callbacks over the activity, with variants 0 and 1. The first is used for the
               // open-plugin button, the second for the website button.
               StringCallback callbackFactory = new StringCallback(factory, (byte) 0);
               ActionHandler dismissAction = new ActionHandler(0,
                  factory.getViewModel(),
                  PluginImporter.class,
                  "dismissNotice",
                  "dismissNotice()V",
                  0, (byte) 28);
               StringCallback callbackFactory2 = new StringCallback(factory, (byte) 1);
               AppDialogBuilder builder = new AppDialogBuilder(factory);
               // Title and message are resolved against the activity, so the dialog params hold
               // plain strings before build.
               String title = panel.notice.title.resolve(factory);
               AlertDialogParams params = (AlertDialogParams) builder.params;
               params.title = title;
               params.message = panel.notice.message.resolve(factory);
               // The OK button has no listener of its own. The dialog is still cleared through the
               // dismiss listener set below.
               builder.positiveButton(R.string.ok, null);
               String openPluginId = panel.notice.openPluginId;
               // Extra buttons appear only when the notice supplies a plugin id or website path.
               // With both null, only OK is shown.
               if (openPluginId != null) {
                  builder.extraButton(R.string.plugin_registry_notice_open, new DialogClickListener(callbackFactory, openPluginId, (byte) 11));
               }

               String websitePath = panel.notice.websitePath;
               if (websitePath != null) {
                  builder.extraButton(R.string.plugin_registry_view_on_website, new DialogClickListener(callbackFactory2, websitePath, (byte) 12));
               }
               // The dismiss listener wraps the dismissNotice handler so the notice state can be
               // cleared when the dialog is dismissed.
               params.onDismissListener = new ActionDismissListener(dismissAction, (byte) 3);
               return builder.build();
            }
            WindowHelper.throwIllegalState("Required value was null.");
            return null;
      }
   }
}
