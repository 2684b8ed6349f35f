package app.welrizo.v1.ui.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.guide.IntroOnboardingActivity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import unnamed.Fragment2;
import unnamed.OnboardingBinding;
import unnamed.OnboardingState;
import unnamed.PairingOnboardingFragment;
import unnamed.PairingStep;

/** The list editor and service chooser (opened as the form pages open them) and the intro onboarding with its steps. */
@RunWith(RobolectricTestRunner.class)
public class FormScreensTest {

    private static View withTag(Activity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void listEditAddsAnItemAndReturnsTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListEditActivity.class).putExtra("title", "Blocked words")
                .putExtra("items", "[\"alpha\",\"beta\"]").putExtra("hint", "One word a line").putExtra("placeholder", "Add a word");
        ListEditActivity activity = Robolectric.buildActivity(ListEditActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) withTag(activity, "list-edit");
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) withTag(activity, "list-edit-input")).setText("  gamma ");
        withTag(activity, "list-edit-add").performClick();
        ((EditText) withTag(activity, "list-edit-input")).setText("alpha");
        withTag(activity, "list-edit-add").performClick();

        assertEquals(3, list.getAdapter().getItemCount());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("[\"alpha\",\"beta\",\"gamma\"]", shadow.getResultIntent().getStringExtra("items"));
    }

    @Test
    public void chooseServiceShowsChoicesUnderSectionsAndReturnsTheChosenKey() {
        String choices = "[{\"value\":\"google\",\"title\":\"Google Vision\",\"summary\":\"Cloud OCR\",\"section\":\"Cloud\"},"
                + "{\"value\":\"azure\",\"title\":\"Azure Vision\",\"summary\":\"Cloud OCR\",\"section\":\"Cloud\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseServiceActivity.class)
                .putExtra("title", "Add account").putExtra("choices", choices).putExtra("prompt", "Choose a vendor");
        ChooseServiceActivity activity = Robolectric.buildActivity(ChooseServiceActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Azure Vision", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "Cloud", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "Azure Vision", View.FIND_VIEWS_WITH_TEXT);
        View clickable = found.get(0);
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        clickable.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("azure", Shadows.shadowOf(activity).getResultIntent().getStringExtra("key"));
    }

    /**
     * The intro's pairing step: its menu shows its entries, and the nearby card opens the device
     * list; a device that needs no PIN keeps the pair button and hides the IP
     * field; after pairing, copying the demo text stores it as a clip.
     */
    @Test
    public void pairingStepKeepsThePairButtonAndCopiesTheDemoText() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        IntroOnboardingActivity intro = Robolectric.buildActivity(IntroOnboardingActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        OnboardingBinding screen = intro.getViewBinding2();
        do {
            screen.nextButton.performClick();
            ShadowLooper.idleMainLooper();
        } while (screen.fragmentContainer.getVisibility() != View.VISIBLE);
        PairingOnboardingFragment pairing = (PairingOnboardingFragment) intro.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View view = pairing.requireView();
        // The menu shows its title and its two ways to pair as cards with their labels; a tap on
        // the nearby one opens the device list.
        for (int label : new int[]{R.string.nearby_sync, R.string.pairing_mode, R.string.nearby_devices, R.string.skip}) {
            ArrayList<View> found = new ArrayList<>();
            view.findViewsWithText(found, intro.getString(label), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(intro.getString(label), 1, found.size());
        }
        View nearby = view.findViewById(R.id.btn_pair_nearby_devices);
        assertTrue(nearby.getHeight() > 0);
        nearby.performClick();
        Await.until(() -> pairing.state == PairingStep.SELECT_DEVICES);
        pairing.showEnterPin(null, false);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_pin_pair_btn).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.et_ip_address).getVisibility());

        ((TextView) view.findViewById(R.id.tv_demo_text)).setText("pairing demo line");
        view.findViewById(R.id.btn_copy_demo).performClick();
        assertEquals(1, app.welrizo.v1.ClipStore.awaitCount("pairing demo line", 1));
    }

    @Test
    public void mainActivityOpensTheIntroUntilItIsSeen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(IntroOnboardingActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<IntroOnboardingActivity> controller = Robolectric.buildActivity(IntroOnboardingActivity.class, next).setup();
        IntroOnboardingActivity intro = controller.get();
        OnboardingBinding screen = intro.getViewBinding2();
        int pages = screen.viewPager.getAdapter().getItemCount();
        // One dot a page, in the dot row.
        assertEquals(pages, ((ViewGroup) intro.findViewById(R.id.dotIndicatorContainer)).getChildCount());
        // Next walks the pages; the sync page's pairing step opens over it, and its skip link moves on.
        int pairingSteps = 0;
        while (screen.viewPager.getCurrentItem() < pages - 1) {
            int page = screen.viewPager.getCurrentItem();
            screen.nextButton.performClick();
            ShadowLooper.idleMainLooper();
            if (screen.fragmentContainer.getVisibility() == View.VISIBLE) {
                // The step covers the nav bar.
                assertEquals(View.GONE, intro.findViewById(R.id.navBar).getVisibility());
                PairingOnboardingFragment pairing = (PairingOnboardingFragment) intro.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                pairing.requireView().findViewById(R.id.tv_menu_skip).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(View.GONE, screen.fragmentContainer.getVisibility());
                pairingSteps++;
            }
            assertEquals(page + 1, screen.viewPager.getCurrentItem());
        }
        assertEquals(1, pairingSteps);
        // On the last page, without overlay and background permission, next opens the permission step.
        screen.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(intro.isFinishing());
        Fragment2 permissions = (Fragment2) intro.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertFalse(permissions.getBinding().btnConfirm.isEnabled());
        // Both granted in the system settings: back on the step, confirm ends it and the button reads Done.
        ShadowSettings.setCanDrawOverlays(true);
        Shadows.shadowOf(intro.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(intro.getPackageName(), true);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        permissions.getBinding().btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.fragmentContainer.getVisibility());
        assertEquals(intro.getString(R.string.done), screen.nextButton.getText().toString());
        screen.nextButton.performClick();
        Await.until(intro::isFinishing);
        OnboardingState state = OnboardingState.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> state.hasSeenIntro(c)));
    }
}
