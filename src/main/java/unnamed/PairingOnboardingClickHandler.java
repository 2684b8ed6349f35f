/*
 * One Kotlin callback class for the pairing onboarding screen, whose action is picked by the type
 * byte given at construction. Each instance reads and drives the shared fragment: it feeds device
 * lists and subtitle text, routes three fragment methods through handleServerEvent, runs stored
 * retry or request actions, switches PairingStep, and copies a status line in the background. Only
 * types 0 and 8 read the argument, which must then be a List or a View.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import android.widget.TextView;

import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PairingOnboardingClickHandler implements Function1 {

    public final byte type;

    public final PairingOnboardingFragment fragment;

    public PairingOnboardingClickHandler(PairingOnboardingFragment pairingOnboardingFragment, byte type) {
        this.type = type;
        this.fragment = pairingOnboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List devices = (List) obj;
                this.fragment.pairingDeviceAdapter.submitList(devices);
                FooterBinding selectDevicesBinding = this.fragment.selectDevicesBinding;
                ((TextView) selectDevicesBinding.bottomSheetSelectDeviceSub)
                        .setText(devices.isEmpty() ? R.string.searching : R.string.click_on_the_device_to_pair);
                LogUtil.logVerbose("Device status: " + devices.isEmpty(), "PairingOnboardingFragment");
                return Unit.INSTANCE;
            case 1:
                // Types 1, 2 and 7 do not call the fragment method directly; each wraps it by name
                // in an ActionHandler and passes it to handleServerEvent.
                this.fragment.handleServerEvent(new ActionHandler(0, this.fragment, PairingOnboardingFragment.class, "enterPairingMode", "enterPairingMode()V", 0, (byte) 12));
                return Unit.INSTANCE;
            case 2:
                this.fragment.handleServerEvent(new ActionHandler(0, this.fragment, PairingOnboardingFragment.class, "showSelectDevices", "showSelectDevices()V", 0, (byte) 13));
                return Unit.INSTANCE;
            case 3:
                OnboardingStepAction onboardingStepAction = this.fragment.pendingRetry;
                // With no retry stored, the click does nothing.
                if (onboardingStepAction != null) {
                    onboardingStepAction.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                this.fragment.switchState(PairingStep.MENU);
                this.fragment.checkConnectivity(false);
                return Unit.INSTANCE;
            case 5:
                this.fragment.switchState(PairingStep.MENU);
                return Unit.INSTANCE;
            case 6:
                this.fragment.switchState(PairingStep.SELECT_DEVICES);
                return Unit.INSTANCE;
            case 7:
                this.fragment.handleServerEvent(new ActionHandler(0, this.fragment, PairingOnboardingFragment.class, "submitPairingCode", "submitPairingCode()V", 0, (byte) 14));
                return Unit.INSTANCE;
            case 8:
                View view = (View) obj;
                ViewUtils.runWhenLaidOut(view);
                FooterBinding footerBinding2 = this.fragment.pairingSuccessBinding;
                // Builds, for example, "Done: 1234" from the success sheet's subtitle text and the
                // current time in milliseconds.
                String str = ((TextView) footerBinding2.bottomSheetSelectDeviceSub).getText() + ": " + System.currentTimeMillis();
                if (str.length() != 0) {
                    ClipContent content = ClipboardKt.newClipContentFromPlainText(str);
                    // A null ClipContent skips the copy entirely.
                    if (content != null) {
                        ClipSource source = ClipUtilsKt.emptySource(ClipSource.Companion);
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                        CoroutineDispatcher scheduler = Dispatchers.getDefault();
                        // ClipWriteBlock receives the fragment, the content and the empty source,
                        // and is launched with the fragment's lifecycle scope and Dispatchers.IO.
                        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ClipWriteBlock(this.fragment, content, source, null, (byte) 12), 2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any type outside 0 to 8 lands here and runs the pending request, if one is
                // stored.
                OnboardingStepAction onboardingStepAction2 = this.fragment.pendingRequest;
                if (onboardingStepAction2 != null) {
                    onboardingStepAction2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
