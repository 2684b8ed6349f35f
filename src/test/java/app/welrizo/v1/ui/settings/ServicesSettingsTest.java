package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StateViewModel2;
import unnamed.StatusUiState;

/** The more page's services row opens the services screen, which loads the AI and OCR service state. */
@RunWith(RobolectricTestRunner.class)
public class ServicesSettingsTest {

    @Test
    public void servicesRowOpensServicesScreen() throws Exception {
        Intent intent = MoreRows.click(SettingType.Common.Services.INSTANCE);
        assertEquals(ServicesActivity.class.getName(), intent.getComponent().getClassName());

        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(services.getString(app.welrizo.v1.R.string.services_title), services.getBinding().title.getText().toString());
        // the load reads the service kit off the main thread
        StatusUiState state = (StatusUiState) ((StateViewModel2) services.getViewModel()).stateFlow.getValue();
        for (int i = 0; i < 200 && state.loading; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            state = (StatusUiState) ((StateViewModel2) services.getViewModel()).stateFlow.getValue();
        }
        assertFalse(state.loading);
        assertNull(state.error);
        assertNotNull(state.llm);
        assertNotNull(state.ocr);
    }
}
