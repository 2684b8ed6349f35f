package unnamed;

import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.guide.IntroOnboardingActivity;

/** The intro onboarding's buttons: kind 0 next, 1 back, 2 skip. */
public final class OnboardingClickListener implements View.OnClickListener {
    public final IntroOnboardingActivity activity;
    public final byte kind;

    public OnboardingClickListener(IntroOnboardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Shows the step over the page (finishOnboarding takes it away again). */
    private static void showStep(IntroOnboardingActivity activity, ArgsProvider step) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, step).commit();
        activity.getViewBinding2().contentLayout.setVisibility(View.GONE);
        activity.getViewBinding2().fragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        IntroOnboardingActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // A page's step opens in the fragment container before the pager moves on: the
                // pairing step on the sync page, and the permission step on the last page while the
                // button does not read Done. Each step ends through OnboardingStepAction.
                int page = activity.getViewBinding2().viewPager.getCurrentItem();
                if (activity.pages.get(page) == OnboardingPage.SYNC) {
                    PairingOnboardingFragment pairing = new PairingOnboardingFragment();
                    pairing.pendingRequest = new OnboardingStepAction(activity, (byte) 0);
                    pairing.pendingRetry = new OnboardingStepAction(activity, (byte) 3);
                    showStep(activity, pairing);
                } else if (page == CollectionUtilsKt.lastIndexOf(activity.pages)
                        && !(Settings.canDrawOverlays(activity) && BackgroundAccessChecker.isAllowed(activity))) {
                    Fragment2 permissions = new Fragment2();
                    permissions.pendingAction = new OnboardingStepAction(activity, (byte) 2);
                    showStep(activity, permissions);
                } else {
                    activity.nextPage();
                }
                return;
            }
            case 1:
                activity.handleBackPressed();
                return;
            default:
                // Skipping ends the intro the way the last page's button does.
                activity.finishOnboarding();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ActionSuspendLambda2(activity, null, (byte) 0), 3);
        }
    }
}
