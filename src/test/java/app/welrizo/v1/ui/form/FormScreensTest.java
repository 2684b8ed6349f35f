package app.welrizo.v1.ui.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.guide.IntroOnboardingActivity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.OnboardingState;

/** The list editor and service chooser (opened as the form pages open them) and the intro onboarding. */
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

    @Test
    public void mainActivityOpensTheIntroUntilItIsSeen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(IntroOnboardingActivity.class.getName(), next.getComponent().getClassName());

        IntroOnboardingActivity intro = Robolectric.buildActivity(IntroOnboardingActivity.class, next).setup().get();
        int pages = intro.getViewBinding2().viewPager.getAdapter().getItemCount();
        for (int i = 0; i < pages; i++) {
            intro.getViewBinding2().nextButton.performClick();
            ShadowLooper.idleMainLooper();
        }
        Await.until(intro::isFinishing);
        OnboardingState state = OnboardingState.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> state.hasSeenIntro(c)));
    }
}
