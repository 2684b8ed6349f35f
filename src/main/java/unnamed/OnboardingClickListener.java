package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.guide.IntroOnboardingActivity;

/** The intro onboarding's buttons: kind 0 next, 1 back, 2 skip. */
public final class OnboardingClickListener implements View.OnClickListener {
    public final IntroOnboardingActivity activity;
    public final byte kind;

    public OnboardingClickListener(IntroOnboardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        IntroOnboardingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.nextPage();
                return;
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
