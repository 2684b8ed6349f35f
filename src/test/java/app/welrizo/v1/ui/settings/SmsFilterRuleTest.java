package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ClipBuiltinMatchKind;
import app.welrizo.sdk.ClipFilterCondition;

import java.util.concurrent.TimeUnit;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseListAdapter;
import unnamed.SettingItem;
import unnamed.SmsSettingsFragment;
import unnamed.SourceSettingsFragment;

/**
 * The SMS page's add-rule menu opens the rule editors: the regex rule (saved into the page's
 * filter) and the built-in code rule; the default filter action chosen there is kept on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsFilterRuleTest {

    /**
     * The regex editor can't save an empty pattern; the pattern entered and saved comes back to
     * the SMS page, which keeps it as a rule of its filter.
     */
    @Test
    public void addRuleMenuOpensBothEditorsAndTheRegexRuleSavedIsKept() {
        SourceSettingActivity page = smsPage();
        RecyclerView list = rows(page);
        String addRule = page.getString(R.string.clip_filter_rule_list);

        Screens.clickRow(list, addRule);
        Screens.pick(1);
        Intent request = shadowOf(page).peekNextStartedActivityForResult().intent;
        SmsFilterAddRuleActivity regex = Screens.next(page, SmsFilterAddRuleActivity.class);
        assertEquals(regex.getString(R.string.clip_filter_rule_create), regex.getBinding().title.getText().toString());
        assertFalse(regex.getBinding().actionButton.isEnabled());
        Screens.clickRow(regex.getBinding().recyclerView, regex.getString(R.string.clip_filter_regex));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).setText("code is \\d+");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // taps are throttled to one per 500 ms
        regex.getBinding().actionButton.performClick();
        assertTrue(regex.isFinishing());
        shadowOf(page).receiveResult(request, shadowOf(regex).getResultCode(), null);
        ClipFilterCondition pattern = new ClipFilterCondition.Regex("code is \\d+");
        Await.until(() -> SmsSettingsFragment.getSmsFilterManager().snapshot().getRules().stream()
                .anyMatch(rule -> rule.getConds().contains(pattern)));

        Screens.clickRow(list, addRule);
        Screens.pick(0);
        Intent builtinRequest = shadowOf(page).peekNextStartedActivityForResult().intent;
        SmsFilterAddBuiltinRuleActivity builtin = Screens.next(page, SmsFilterAddBuiltinRuleActivity.class);
        assertEquals(builtin.getString(R.string.clip_filter_builtin_rule_create), builtin.getBinding().title.getText().toString());
        // saved as it opens (keep codes): the page keeps it as a rule of its filter too
        builtin.getBinding().actionButton.performClick();
        assertTrue(builtin.isFinishing());
        shadowOf(page).receiveResult(builtinRequest, shadowOf(builtin).getResultCode(), null);
        ClipFilterCondition code = new ClipFilterCondition.Builtin(ClipBuiltinMatchKind.CAPTCHA);
        Await.until(() -> SmsSettingsFragment.getSmsFilterManager().snapshot().getRules().stream()
                .anyMatch(rule -> rule.getConds().contains(code)));
    }

    @Test
    public void defaultActionIsKeptOnReopening() {
        SourceSettingActivity page = smsPage();
        RecyclerView list = rows(page);
        String defaultAction = page.getString(R.string.clip_filter_default_action);
        String drop = page.getString(R.string.clip_filter_drop);
        Screens.clickRow(list, defaultAction);
        // the menu opens once the manager's current action is read off the main thread
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Screens.pick(1);
        Await.until(() -> drop.equals(subtitle(list, defaultAction)));

        RecyclerView again = rows(Screens.reopen(page));
        Await.until(() -> drop.equals(subtitle(again, defaultAction)));
    }

    /** The code behaviour menu marks the current choice (none stored: the first entry, None). */
    @Test
    public void codeBehaviourMenuMarksTheCurrentChoice() {
        SourceSettingActivity page = smsPage();
        Screens.clickRow(rows(page), page.getString(R.string.sms_quick_input_code_behavior));
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView entries = Screens.shownMenu();
        CompoundButton mark = Screens.find(entries.getAdapter().getView(0, null, entries), CompoundButton.class);
        assertTrue(mark != null && mark.getVisibility() == View.VISIBLE && mark.isChecked());
    }

    private static SourceSettingActivity smsPage() {
        SourceActivity source = Screens.openFromMore("Source", SourceActivity.class);
        Screens.clickRow(source.getBinding().recyclerView, source.getString(R.string.sms));
        return Screens.next(source, SourceSettingActivity.class);
    }

    private static RecyclerView rows(SourceSettingActivity page) {
        RecyclerView list = ((SourceSettingsFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).getBinding().recycler;
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String subtitle(RecyclerView list, String title) {
        for (Object item : ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).subtitle;
        }
        return null;
    }
}
