package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SourceSettingsFragment;

/** The SMS page's add-rule menu opens the rule editors: the regex rule and the built-in code rule. */
@RunWith(RobolectricTestRunner.class)
public class SmsFilterRuleTest {

    @Test
    public void addRuleMenuOpensBothEditors() {
        SourceActivity source = Screens.openFromMore("Source", SourceActivity.class);
        Screens.clickRow(source.getBinding().recyclerView, source.getString(R.string.sms));
        SourceSettingActivity page = Screens.next(source, SourceSettingActivity.class);
        RecyclerView list = ((SourceSettingsFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).getBinding().recycler;
        Screens.until(() -> list.getAdapter().getItemCount() > 0);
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
}
