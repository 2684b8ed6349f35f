package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseListAdapter;
import unnamed.SettingItem;
import unnamed.SourceSettingsFragment;

/**
 * The SMS page's add-rule menu opens the rule editors: the regex rule and the built-in code rule;
 * the default filter action chosen there is kept on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsFilterRuleTest {

    @Test
    public void addRuleMenuOpensBothEditors() {
        SourceSettingActivity page = smsPage();
        RecyclerView list = rows(page);
        String addRule = page.getString(R.string.clip_filter_rule_list);

        Screens.clickRow(list, addRule);
        Screens.pick(1);
        SmsFilterAddRuleActivity regex = Screens.next(page, SmsFilterAddRuleActivity.class);
        assertEquals(regex.getString(R.string.clip_filter_rule_create), regex.getBinding().title.getText().toString());

        Screens.clickRow(list, addRule);
        Screens.pick(0);
        SmsFilterAddBuiltinRuleActivity builtin = Screens.next(page, SmsFilterAddBuiltinRuleActivity.class);
        assertEquals(builtin.getString(R.string.clip_filter_builtin_rule_create), builtin.getBinding().title.getText().toString());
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
