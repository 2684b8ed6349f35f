package unnamed;

import android.view.View;
import android.widget.TextView;

import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                this.fragment.mPairingDeviceAdapter.submitList(devices);
                FooterBinding selectDevicesBinding = this.fragment.selectDevicesBinding;
                ((TextView) selectDevicesBinding.bottomSheetSelectDeviceSub)
                        .setText(devices.isEmpty() ? R.string.searching : R.string.click_on_the_device_to_pair);
                LogUtil.logVerbose("Device status: " + devices.isEmpty(), "PairingOnboardingFragment");
                return Unit.INSTANCE;
            case 1:
                this.fragment.handleServerEvent(new TaggedAction2(0, this.fragment, PairingOnboardingFragment.class, "enterPairingMode", "enterPairingMode()V", 0, (byte) 12));
                return Unit.INSTANCE;
            case 2:
                this.fragment.handleServerEvent(new TaggedAction2(0, this.fragment, PairingOnboardingFragment.class, "showSelectDevices", "showSelectDevices()V", 0, (byte) 13));
                return Unit.INSTANCE;
            case 3:
                OnboardingStepAction onboardingStepAction = this.fragment.pendingRetry;
                if (onboardingStepAction != null) {
                    onboardingStepAction.runStep();
                }
                return Unit.INSTANCE;
            case 4:
                this.fragment.switchState(PairingScreen.MENU);
                this.fragment.refreshPairingState(false);
                return Unit.INSTANCE;
            case 5:
                this.fragment.switchState(PairingScreen.MENU);
                return Unit.INSTANCE;
            case 6:
                this.fragment.switchState(PairingScreen.SELECT_DEVICES);
                return Unit.INSTANCE;
            case 7:
                this.fragment.handleServerEvent(new TaggedAction2(0, this.fragment, PairingOnboardingFragment.class, "submitPairingCode", "submitPairingCode()V", 0, (byte) 14));
                return Unit.INSTANCE;
            case 8:
                View view = (View) obj;
                ViewUtils.runWhenLaidOut(view);
                FooterBinding footerBinding2 = this.fragment.pairingSuccessBinding;
                String str = ((TextView) footerBinding2.bottomSheetSelectDeviceSub).getText() + ": " + System.currentTimeMillis();
                if (str.length() != 0) {
                    ClipContent content = ClipboardKt.newClipContentFromPlainText(str);
                    if (content != null) {
                        ClipSource source = ClipSourceFactory.create(ClipSource.Companion);
                        CoroutineScopeHandle scope = ScopeProvider.scopeOf(this.fragment);
                        SchedulerBase scheduler = SchedulerDefaults.scheduler;
                        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, null, new ClipWriteBlock(this.fragment, content, source, null, (byte) 12), 2);
                    }
                }
                return Unit.INSTANCE;
            default:
                OnboardingStepAction onboardingStepAction2 = this.fragment.pendingRequest;
                if (onboardingStepAction2 != null) {
                    onboardingStepAction2.runStep();
                }
                return Unit.INSTANCE;
        }
    }
}
