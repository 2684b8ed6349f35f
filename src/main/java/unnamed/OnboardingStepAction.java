/*
 * Performs one of a fixed set of steps on IntroOnboardingActivity, chosen by eventType, and
 * returns Unit. 0 and any value other than 1 or 2 move to the next page. 1 finishes onboarding. 2
 * finishes onboarding and then updates the button text using the last index of the pages list.
 */
package unnamed;

import app.welrizo.v1.ui.guide.IntroOnboardingActivity;
import kotlin.Unit;

public final class OnboardingStepAction implements Action {
    public final byte eventType;
    public final IntroOnboardingActivity activity;

    public OnboardingStepAction(IntroOnboardingActivity activity, byte eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte eventType = this.eventType;
        Unit unit = Unit.INSTANCE;
        IntroOnboardingActivity activity = this.activity;
        switch (eventType) {
            case 0:
                CameraUtils companion = IntroOnboardingActivity.Companion;
                activity.nextPage();
                return unit;
            case 1:
                CameraUtils companion2 = IntroOnboardingActivity.Companion;
                activity.finishOnboarding();
                return unit;
            case 2:
                CameraUtils companion3 = IntroOnboardingActivity.Companion;
                activity.finishOnboarding();
                // The button text is updated only after finishOnboarding has run.
                activity.updateButtonText(CollectionUtilsKt.lastIndexOf(activity.pages));
                return unit;
            // The default branch covers 3 and any other byte value.
            default:
                CameraUtils companion4 = IntroOnboardingActivity.Companion;
                activity.nextPage();
                return unit;
        }
    }
}
