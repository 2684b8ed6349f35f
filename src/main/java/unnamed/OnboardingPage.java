package unnamed;

import app.welrizo.v1.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The pages of the intro onboarding, in the order shown: each has a title, a subtitle, a
 * description and the name of its guide video (looked up under assets/guide).
 */
public enum OnboardingPage {
    CAPTURE(R.string.intro_onboarding_capture_title, R.string.intro_onboarding_capture_subtitle,
            R.string.intro_onboarding_capture_description, "guide_capture"),
    QUICK_INPUT(R.string.intro_onboarding_quick_input_title, R.string.intro_onboarding_quick_input_subtitle,
            R.string.intro_onboarding_quick_input_description, "guide_quick_input"),
    SYNC(R.string.intro_onboarding_sync_title, R.string.intro_onboarding_sync_subtitle,
            R.string.intro_onboarding_sync_description, "guide_sync"),
    PERMISSIONS(R.string.intro_onboarding_permissions_title, R.string.intro_onboarding_permissions_subtitle,
            R.string.intro_onboarding_permissions_description, "guide_permissions");

    public static final EnumEntries DEFAULT_PAGES = EnumEntriesKt.enumEntries(values());

    public final int title;
    public final int subtitle;
    public final int description;
    public final String videoName;

    OnboardingPage(int title, int subtitle, int description, String videoName) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.videoName = videoName;
    }
}
