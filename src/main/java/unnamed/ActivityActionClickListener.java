/*
 * Routes clicks from several buttons of LocalAdbGrantActivity through one listener class, with the
 * action byte given at construction choosing what a click does. Action 0 opens the compatibility
 * help page, 1 goes back, and 2 runs the main action for the current step. Action 3 opens wireless
 * debugging settings, 4 cancels the grant service and redraws, and 5 and every other value finish
 * the activity toward a different route. Only action 2 reads live state: it asks the activity for
 * its current route state and step, then may start LocalAdbGrantService, request notification
 * access, continue pairing or redraw. Nothing is stored between clicks.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick fixed behaviours; any other byte falls to the default branch and finishes
     * with ChangeMonitoringMethod.
     */
    public final byte action;
    public final LocalAdbGrantActivity activity;

    public ActivityActionClickListener(LocalAdbGrantActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        LocalAdbGrantActivity activity = this.activity;
        switch (action) {
            case 0:
                // A click does nothing unless both a compatibility issue and a help URL are
                // present.
                CompatibilityIssueId compatibilityIssue = activity.compatibilityIssue;
                if (compatibilityIssue == null) {
                    return;
                }
                String compatibilityHelpUrl = activity.getCompatibilityHelpUrl();
                if (compatibilityHelpUrl == null) {
                    return;
                }
                // fragment() replaces any fragment already in the help URL, so the page always
                // opens at the current issue's anchor.
                Uri uriBuild = Uri.parse(compatibilityHelpUrl).buildUpon().fragment(compatibilityIssue.anchor).build();
                // Any Throwable from starting the viewer, such as no app being able to handle the
                // URI, is swallowed and the click ends quietly.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uriBuild);
                    activity.startActivity(intent);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 1:
                Set set = LocalAdbGrantActivity.ACTIVE_STATES;
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the activity's default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                Set set2 = LocalAdbGrantActivity.ACTIVE_STATES;
                // The route state type, and then its step, decide the action; each recognised
                // branch returns right after its one call.
                RouteUiState uiStateComputeTaskState = activity.computeTaskState();
                if (uiStateComputeTaskState instanceof GrantedRoute) {
                    // The result is OK and the screen closes only when READ_LOGS is really
                    // held. Otherwise the state is just redrawn.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_LOGS") == PackageManager.PERMISSION_GRANTED) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        return;
                    } else {
                        activity.renderState();
                        return;
                    }
                }
                if (!(uiStateComputeTaskState instanceof PairingRoute)) {
                    // Setup steps: Init opens local network recovery, Done asks for notification
                    // access, Retry continues pairing, and Skip does nothing.
                    if (uiStateComputeTaskState instanceof SetupState2) {
                        SetupTaskStep setupStep = ((SetupState2) uiStateComputeTaskState).step;
                        if (setupStep.equals(SetupStepInit.INSTANCE)) {
                            activity.openLocalNetworkRecovery();
                            return;
                        }
                        if (setupStep.equals(SetupStepDone.INSTANCE)) {
                            activity.requestNotificationAccess();
                            return;
                        }
                        if (setupStep instanceof SetupStepRetry) {
                            activity.continuePairing();
                            return;
                        } else {
                            if (!setupStep.equals(SetupStepSkip.INSTANCE)) {
                                Unreachable.fail();
                                return;
                            }
                            return;
                        }
                    }
                    // A WorkingState click does nothing; any route state type not handled above
                    // goes to Unreachable.fail().
                    if (!(uiStateComputeTaskState instanceof WorkingState)) {
                        Unreachable.fail();
                        return;
                    }
                    return;
                }
                PairingTaskStep pairingStep = ((PairingRoute) uiStateComputeTaskState).step;
                // Pairing steps: Start continues pairing, Code may resend the prompt,
                // PairingStepOther does nothing, and any other step goes to Unreachable.fail().
                if (pairingStep.equals(PairingStepStart.INSTANCE)) {
                    activity.continuePairing();
                    return;
                }
                if (pairingStep instanceof PairingStepCode) {
                    StateStore stateStore = activity.stateStore;
                    // stateStore must be set before a click reaches this branch; otherwise the
                    // Kotlin intrinsic throws UninitializedPropertyAccessException.
                    if (stateStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                        throw null;
                    }
                    // A resend needs the stage to be WaitingForPairingCode and a non-blank session
                    // id; failing either falls through to renderState below.
                    if (stateStore.getState().stage == PairingPhase.WaitingForPairingCode) {
                        String str = activity.sessionId;
                        if (!StringUtils.isBlank(str)) {
                            NotificationStatus notificationReadiness = activity.getNotificationReadiness();
                            // Only Ready, DndMaySuppressHeadsUp and ChannelNotHigh count as able
                            // to show the prompt; any other readiness sends the user to
                            // notification access instead.
                            if (notificationReadiness == NotificationStatus.Ready || notificationReadiness == NotificationStatus.DndMaySuppressHeadsUp || notificationReadiness == NotificationStatus.ChannelNotHigh) {
                                AtomicBoolean atomicBoolean2 = LocalAdbGrantService.serviceRunning;
                                str.getClass();
                                // The service gets the session id as an extra so it can resend the
                                // prompt for that session.
                                activity.startService(new Intent(activity, (Class<?>) LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.RESEND_PAIRING_PROMPT").putExtra("session_id", str));
                                return;
                            } else {
                                activity.requestNotificationAccess();
                                return;
                            }
                        }
                    }
                    activity.renderState();
                    return;
                }
                if (pairingStep instanceof PairingStepOther) {
                    return;
                }
                Unreachable.fail();
                return;
            case 3:
                Set set3 = LocalAdbGrantActivity.ACTIVE_STATES;
                activity.openWirelessDebuggingSettings();
                return;
            case 4:
                Set set4 = LocalAdbGrantActivity.ACTIVE_STATES;
                AtomicBoolean atomicBoolean3 = LocalAdbGrantService.serviceRunning;
                // startService delivers the intent later, so renderState runs before the service
                // has handled the cancel.
                activity.startService(new Intent(activity, (Class<?>) LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.CANCEL"));
                activity.renderState();
                return;
            case 5:
                Set set5 = LocalAdbGrantActivity.ACTIVE_STATES;
                // Action 5 finishes toward changing the ADB route; the default branch below
                // finishes toward changing the monitoring method.
                activity.finishWithNavigation(RouteAction.ChangeAdbRoute);
                return;
            default:
                Set set6 = LocalAdbGrantActivity.ACTIVE_STATES;
                activity.finishWithNavigation(RouteAction.ChangeMonitoringMethod);
                return;
        }
    }
}
