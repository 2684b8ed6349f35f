/*
 * A single Function1 class serves the Pro settings screen; the byte actionId fixed at construction
 * picks the behaviour on every invoke. Ids 2 to 6 expect a View, while ids 0, 1 and every other
 * value expect a String, possibly null. Each branch acts on the captured ProActivity and returns
 * Unit, except an unmatched primary action in case 3.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.ProActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProActivityAction implements Function1 {
   public final byte actionId;
   public final ProActivity activity;

   public ProActivityAction(ProActivity a, byte n) {
      this.actionId = n;
      this.activity = a;
   }

   @Override
   public final Object invoke(Object param) {
      switch (actionId) {
         case 0: {
            String t = (String) param;
            // The pending-renewal flag and SKU are cleared before ProLicenseCoroutine2 (variant 5)
            // starts on the activity's lifecycle scope, so the work is cancelled along with the
            // screen.
            activity.renewalPending = false;
            activity.pendingRenewalSku = null;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ProLicenseCoroutine2(activity, null, (byte) 5), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            String t = (String) param;
            String title = activity.getString(R.string.prompt);
            // A null message falls back to the anonymous-activation failure text; the title is
            // always the generic prompt string.
            if (t == null) {
               t = activity.getString(R.string.pro_iap_anonymous_activation_failed);
            }
            DialogHelper.showDialog(new DialogInfo(title, t, null, null, null, 28), activity);
            return Unit.INSTANCE;
         }
         case 2: {
            View view = (View) param;
            // Closes the screen, whichever view was clicked.
            activity.finish();
            return Unit.INSTANCE;
         }
         case 3: {
            View it = (View) param;
            HeroCardUiState heroCardUiState = activity.proMenuUi;
            LicenseAction action = heroCardUiState != null ? heroCardUiState.primaryAction : null;
            // Maps the hero card's primary action to its ordinal plus one, or -1 when there is no
            // UI state or no action. Ordinal 0 refreshes, 1 starts activation, 2 opens the menu
            // anchored on the restore button, and 3, like -1, does nothing.
            switch (action == null ? -1 : action.ordinal() + 1) {
               case -1: {
                  return Unit.INSTANCE;
               }
               case 1: {
                  activity.refreshProState();
                  return Unit.INSTANCE;
               }
               case 2: {
                  activity.onActivateClicked();
                  return Unit.INSTANCE;
               }
               case 3: {
                  activity.showMenu(activity.getBinding().restoreButton);
                  return Unit.INSTANCE;
               }
               case 4: {
                  return Unit.INSTANCE;
               }
               // Only a LicenseAction constant beyond the fourth would land here, and
               // Unreachable.fail() handles it.
               default:
                  Unreachable.fail();
                  return null;
            }
         }
         case 4: {
            View v = (View) param;
            // Users who still need an email binding get the bind dialog. Everyone else opens the
            // license-manager page, whose address is built by SurfaceResults.buildUrl.
            if (activity.needsEmailBinding()) {
               ProActivity.showEmailBindDialog(activity);
            }
            else {
               ShareUtils.openUrl(activity, SurfaceResults.buildUrl(activity, "/license-manager", false));
            }

            return Unit.INSTANCE;
         }
         case 5: {
            View it = (View) param;
            activity.confirmDeactivate();
            return Unit.INSTANCE;
         }
         case 6: {
            // Case 6 ignores the view and refreshes, the same as primary-action ordinal 0 in case
            // 3.
            View it = (View) param;
            activity.refreshProState();
            return Unit.INSTANCE;
         }
      }

      // Fallback for every id not handled above. It works like case 1 but uses the
      // binding-inspection failure text when the message is null.
      String t = (String) param;
      String title = activity.getString(R.string.prompt);
      if (t == null) {
         t = activity.getString(R.string.pro_iap_binding_inspect_failed);
      }
      DialogHelper.showDialog(new DialogInfo(title, t, null, null, null, 28), activity);
      return Unit.INSTANCE;
   }
}
