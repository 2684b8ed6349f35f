package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.welrizo.v1.R;
import org.robolectric.RuntimeEnvironment;
import app.welrizo.v1.Await;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StateViewModel2;
import unnamed.StatusUiState;

/**
 * The more page's services row opens the services screen, which loads the AI and OCR service state
 * and shows their cards: the AI card opens the AI setup (no provider here), the OCR card the text
 * recognition settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesSettingsTest {

    @Test
    public void servicesRowOpensServicesScreen() throws Exception {
        ServicesActivity services = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.services_title), ServicesActivity.class);
        assertEquals(services.getString(app.welrizo.v1.R.string.services_title), services.getBinding().title.getText().toString());
        // the load reads the service kit off the main thread
        Await.until(() -> !((StatusUiState) ((StateViewModel2) services.getViewModel()).stateFlow.getValue()).loading);
        StatusUiState state = (StatusUiState) ((StateViewModel2) services.getViewModel()).stateFlow.getValue();
        assertNull(state.error);
        assertNotNull(state.llm);
        assertNotNull(state.ocr);

        String ai = services.getString(R.string.service_ai_title);
        String ocr = services.getString(R.string.service_ocr_title);
        Await.until(() -> ScreenViews.findText(services, ai) != null);
        ScreenViews.tapText(services, ai);
        assertEquals(AiSetupActivity.class.getName(), ScreenViews.nextStarted(services).getComponent().getClassName());
        ScreenViews.tapText(services, ocr);
        assertEquals(OcrServiceActivity.class.getName(), ScreenViews.nextStarted(services).getComponent().getClassName());
    }
}
