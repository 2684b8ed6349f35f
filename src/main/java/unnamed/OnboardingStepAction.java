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
                IntroOnboardingCompanion companion = IntroOnboardingActivity.Companion;
                activity.nextPage();
                return unit;
            case 1:
                IntroOnboardingCompanion companion2 = IntroOnboardingActivity.Companion;
                activity.finishOnboarding();
                return unit;
            case 2:
                IntroOnboardingCompanion companion3 = IntroOnboardingActivity.Companion;
                activity.finishOnboarding();
                activity.updateButtonText(CollectionUtilsKt.lastIndexOf(activity.pages));
                return unit;
            default:
                IntroOnboardingCompanion companion4 = IntroOnboardingActivity.Companion;
                activity.nextPage();
                return unit;
        }
    }
}
