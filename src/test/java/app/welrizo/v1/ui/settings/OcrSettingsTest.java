package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.OcrSetup;
import unnamed.SetupScreens;

/**
 * The OCR service screen, opened by the setup intent the plugins build; the engine chosen is kept
 * on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrSettingsTest {

    @Test
    public void engineSheetOffersTheEnginesAndTakesAChoice() {
        Context context = RuntimeEnvironment.getApplication();
        OcrServiceActivity screen = ScreenViews.open(OcrServiceActivity.class, SetupScreens.buildIntent(context, OcrSetup.INSTANCE));
        String system = context.getString(R.string.ocr_engine_system);
        assertNotNull(ScreenViews.awaitText(screen, context.getString(R.string.ocr_page_engine)));
        assertNotNull(ScreenViews.findText(screen, system));

        // The engine row opens the engine sheet: off, the system engine and adding an account.
        ScreenViews.tapText(screen, system);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(ScreenViews.findText(sheet.getWindow().getDecorView(), context.getString(R.string.ocr_engine_add)));
        ScreenViews.tapText(sheet.getWindow().getDecorView(), context.getString(R.string.ocr_engine_off));
        assertFalse(sheet.isShowing());

        String off = context.getString(R.string.ocr_engine_off);
        assertNotNull(ScreenViews.awaitText(screen, off));
        OcrServiceActivity again = Screens.reopen(screen);
        assertNotNull(ScreenViews.awaitText(again, off));
        assertNull(ScreenViews.findText(again, system));
    }

    /**
     * An OCR account opened for editing (the intent the engine sheet builds for an account): its
     * delete button reads Delete, and the save label stays off the save-failure line.
     */
    @Test
    public void accountOpenedForEditingLabelsItsDeleteButton() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, KeyedEntryActivity.class).putExtra("plugin_id", "")
                .putExtra("list", new String[]{"accounts"}).putExtra("id", "account-1").putExtra("service", "ocr");
        KeyedEntryActivity entry = ScreenViews.open(KeyedEntryActivity.class, intent);
        TextView delete = entry.getWindow().getDecorView().findViewWithTag("entry-delete");
        assertEquals(context.getString(R.string.delete), delete.getText().toString());
        assertEquals("", ((TextView) entry.findViewById(R.id.tvSaveFailure)).getText().toString());
    }
}
