package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SettingItem;

/**
 * The more page's cloud-sync row opens the cloud-sync screen in its not-connected state (no server
 * here); the WebDAV config form edits a field and sends it back as the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncSettingsTest {

    @Test
    public void cloudSyncRowOpensNotConnectedScreen() {
        CloudSyncActivity sync = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.cloud_sync), CloudSyncActivity.class);
        assertEquals(View.GONE, sync.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, sync.findViewById(R.id.importButton).getVisibility());
        assertEquals(0, ((RecyclerView) sync.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void webDavFormSendsEditedUrlBack() {
        Intent intent = new Intent().putExtra("key_config_type", CloudServiceType.WEB_DAV.ordinal());
        CloudSyncConfigActivity form = Robolectric.buildActivity(CloudSyncConfigActivity.class,
                intent.setClassName("app.welrizo.v1", CloudSyncConfigActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        SettingItem url = null;
        for (Object item : form.mSettingAdapter.getItems()) {
            if (((SettingItem) item).type.equals(SettingType.WebDavConfigSetting.WebDavUrl.INSTANCE)) {
                url = (SettingItem) item;
            }
        }
        form.mSettingAdapter.onItemClick.invoke(url);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        field.setText("https://dav.example.org/clips");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        form.getMViewBinding().testButton.performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String json = shadowOf(form).getResultIntent().getStringExtra("key_config_json");
        assertTrue(json, json.contains("https://dav.example.org/clips"));
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
