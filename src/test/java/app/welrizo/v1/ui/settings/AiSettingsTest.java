package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.AiSetup;
import unnamed.AiSetupState;
import unnamed.AiSetupViewModel;
import unnamed.ProviderNeeds;
import unnamed.ProviderOption;
import unnamed.SetupScreens;

/** The AI service screen, opened by the setup intent the plugins build, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emptyServiceOffersConnectWhichOpensSetup() {
        AiServiceActivity service = ScreenViews.open(AiServiceActivity.class, SetupScreens.buildIntent(context, AiSetup.INSTANCE));
        assertNotNull(ScreenViews.awaitText(service, context.getString(R.string.ai_page_empty)));
        ScreenViews.tapText(service, context.getString(R.string.ai_page_connect));
        Intent setupIntent = ScreenViews.nextStarted(service);
        assertEquals(AiSetupActivity.class.getName(), setupIntent.getComponent().getClassName());

        AiSetupActivity setup = ScreenViews.open(AiSetupActivity.class, setupIntent);
        // The native stand-in has no AI service form: setup shows the code's own error and retry.
        assertNotNull(ScreenViews.awaitText(setup, context.getString(R.string.form_unsupported_version)));
        assertNotNull(ScreenViews.findText(setup, context.getString(R.string.retry)));
    }

    /** The key field's paste button puts the copied key into the field. */
    @Test
    public void pasteFillsTheKeyField() {
        AiSetupActivity setup = ScreenViews.open(AiSetupActivity.class, new Intent(context, AiSetupActivity.class));
        assertNotNull(ScreenViews.awaitText(setup, context.getString(R.string.retry)));
        ((AiSetupViewModel) setup.getViewModel()).stateFlow.setValue(new AiSetupState(false, null, 2, Collections.emptyList(),
                new ProviderOption("openai", "openai", null, "OpenAI", null), new ProviderNeeds(false, true, null, null),
                "", "", false, null, Collections.emptyList(), false, "", false, null, false));
        ScreenViews.awaitText(setup, context.getString(R.string.form_secret_paste));
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("key", "sk-copied"));
        ScreenViews.tapText(setup, context.getString(R.string.form_secret_paste));
        assertEquals("sk-copied", ((EditText) setup.getWindow().getDecorView().findViewWithTag("ai-setup-key")).getText().toString());
    }

    @Test
    public void tiersAndProviderScreensOpenFromTheirIntents() {
        AiTiersActivity tiers = ScreenViews.open(AiTiersActivity.class, new Intent(context, AiTiersActivity.class).putExtra("tier", 0));
        assertNotNull(ScreenViews.findText(tiers, context.getString(R.string.ai_tiers_button)));
        assertNotNull(ScreenViews.awaitText(tiers, context.getString(R.string.ai_setup_model_title)));
        AiProviderActivity provider = ScreenViews.open(AiProviderActivity.class, new Intent(context, AiProviderActivity.class).putExtra("provider_id", "openai"));
        assertNotNull(ScreenViews.awaitText(provider, context.getString(R.string.ai_provider_remove)));
        assertNotNull(ScreenViews.findText(provider, context.getString(R.string.ai_edit_provider)));
    }
}
