/*
 * Runs one of four CloudSyncActivity actions chosen by a mode byte fixed at construction. Mode 0
 * returns the scheduler from the app's CloudComponent, mode 1 launches QrCodeScannerActivity, and
 * mode 2 imports configuration text from the clipboard. Any other mode launches a file picker, and
 * the last three return Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;
import kotlin.Unit;

public final class CloudSyncActions implements Action {
    public final byte mode;
    public final CloudSyncActivity activity;

    public CloudSyncActions(CloudSyncActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        CloudSyncActivity activity = this.activity;
        // Any mode other than 0, 1 or 2 falls to the default branch, so the byte needs no
        // validation.
        switch (mode) {
            case 0:
                PreferencesSerializer filter = CloudSyncActivity.defaultFilter;
                Context applicationContext = activity.getApplicationContext();
                // getClass acts as a null check, throwing NullPointerException if the application
                // context is null.
                applicationContext.getClass();
                // Looks up the CloudComponent registered for the application and casts it to
                // AppContainer2; any other implementation would throw ClassCastException.
                return ((AppContainer2) ((CloudComponent) ApplicationLookup.resolveFromApplication(applicationContext, CloudComponent.class))).getScheduler();
            case 1:
                PreferencesSerializer filter2 = CloudSyncActivity.defaultFilter;
                Intent intent = new Intent(activity, QrCodeScannerActivity.class);
                // Starts QrCodeScannerActivity through the activity's createDocumentLauncher with
                // no launch options.
                activity.createDocumentLauncher.launch(intent, null);
                return Unit.INSTANCE;
            case 2:
                ClipboardManager clipboardManager = activity.getSystemService(ClipboardManager.class);
                clipboardManager.getClass();
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Stays empty unless the clip exists, has at least one item, and that first item
                // has text; a break anywhere in that chain leads to the invalid-file toast below.
                String string = "";
                if (primaryClip != null) {
                    ClipData clipData = primaryClip.getItemCount() > 0 ? primaryClip : null;
                    ClipData.Item itemAt = clipData != null ? clipData.getItemAt(0) : null;
                    if (itemAt != null) {
                        CharSequence text = itemAt.getText();
                        if (text != null) {
                            String value = text.toString();
                            if (value != null) {
                                string = value;
                            }
                        }
                    }
                }
                if (string.length() == 0) {
                    String text2 = activity.getString(R.string.cloud_sync_import_config_invalid_file_message);
                    text2.getClass();
                    LogUtil.showLongToast(activity, text2);
                } else {
                    // Non-empty clipboard text is wrapped as TextContent and handed to
                    // performImport together with a ConfigSupplier of selector 13.
                    ConfigContent ops = new TextContent(string);
                    activity.performImport(ops, new ConfigSupplier((byte) 13));
                }
                return Unit.INSTANCE;
            default:
                PreferencesSerializer filter3 = CloudSyncActivity.defaultFilter;
                try {
                    // Any exception from launching the picker is caught, logged under the
                    // CloudSyncActivity tag, and reported with the same invalid-file toast as an
                    // empty clipboard.
                    activity.scanQrLauncher.launch("*/*", null);
                } catch (Exception e) {
                    Logger2.logError("importConfigFromFile launch error: ", e, "CloudSyncActivity", null);
                    String text3 = activity.getString(R.string.cloud_sync_import_config_invalid_file_message);
                    text3.getClass();
                    LogUtil.showLongToast(activity, text3);
                }
                return Unit.INSTANCE;
        }
    }
}
